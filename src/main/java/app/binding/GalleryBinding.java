/*
 * Looks up the gallery layout's grid and full-screen image once from an inflated root. The
 * activity and the zoom listeners then share them through these public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrifen.onlinebgremover.R;

// Views of layout activity_gallery.
public final class GalleryBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final ImageView expandedImage;

    public GalleryBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler_view);
        expandedImage = root.findViewById(R.id.expanded_image);
    }
}
