package app.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syrifen.onlinebgremover.GalleryActivity;

// Kind 0 ends the zoom in, kind 1 the zoom out (the thumbnail comes back). A cancel ends too.
public final class ZoomAnimatorListener extends AnimatorListenerAdapter {
    public final GalleryActivity activity;
    public final int kind;

    public ZoomAnimatorListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            activity.thumbView.setAlpha(1f);
            activity.binding.expandedImage.setVisibility(View.GONE);
        }
        activity.currentAnimator = null;
    }
}
