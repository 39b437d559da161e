/*
 * Runs the zoom-out of the gallery's expanded image. It stops any running zoom, then animates the
 * image's X, Y and both scales back to the start bounds and scale kept on GalleryActivity. It
 * stores the new set there so a later click can cancel it. ZoomAnimatorListener of kind 1 restores
 * the thumbnail when the set ends.
 */
package app.gallery;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.syrifen.onlinebgremover.GalleryActivity;

// Kind 1: a click on the expanded image zooms it back onto its thumbnail.
public final class ZoomClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final int kind;

    public ZoomClickListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GalleryActivity a = activity;
        // A running zoom is cancelled first so two animator sets never drive the same properties
        // at once.
        if (a.currentAnimator != null) {
            a.currentAnimator.cancel();
        }
        ImageView image = a.binding.expandedImage;
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(image, View.X, a.startBounds.left))
                .with(ObjectAnimator.ofFloat(image, View.Y, a.startBounds.top))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_X, a.startScale))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_Y, a.startScale));
        set.setDuration(a.animationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomAnimatorListener(a, 1));
        set.start();
        // Assigned after start; the end listener sets it back to null when this set finishes or is
        // cancelled.
        a.currentAnimator = set;
    }
}
