/*
 * Wraps one gallery grid cell, keeping its thumbnail binding and the screen its clicks are
 * reported to. The dispatcher is handed this holder, so it can reach both.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBinding;
import app.click.ClickDispatcher;
import app.listener.ImageClickListener;

// One gallery cell; a click zooms its image (ClickDispatcher kind 7).
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageClickListener listener;
    public final ImageItemBinding itemBinding;

    public ImageViewHolder(ImageItemBinding itemBinding, ImageClickListener listener) {
        // The thumbnail ImageView is the item's root view, so it is the view RecyclerView
        // recycles.
        super(itemBinding.thumbnail);
        this.itemBinding = itemBinding;
        this.listener = listener;
        itemBinding.thumbnail.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
