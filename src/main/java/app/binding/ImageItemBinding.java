package app.binding;

import android.view.View;
import android.widget.ImageView;

// Views of layout item_image: the root is the thumbnail.
public final class ImageItemBinding {
    public final ImageView thumbnail;

    public ImageItemBinding(View root) {
        thumbnail = (ImageView) root;
    }
}
