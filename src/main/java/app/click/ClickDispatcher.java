/*
 * Routes clicks from many screens and widgets through one listener. The constructor pairs a target
 * object with a kind number, and onClick casts the target to the type that kind expects and runs
 * that branch. The branches go back, clear or unmask a text field, take a photo into the shared
 * image store, save a filtered bitmap, dismiss dialogs, and zoom a gallery thumbnail into a
 * full-size view. The zoom branch reads and writes the gallery activity's fields (bounds, scale,
 * current animator, last thumbnail), so each zoom depends on what the previous one left there.
 * Kind and target are fixed at construction, and nothing else is kept between clicks.
 */
package app.click;

import app.bridge.MultiCallbackAdapter;
import app.binding.GalleryBinding;
import app.capture.OutputOptions;
import app.camera.ImageCapturer;
import app.dialog.PopupDialog;
import app.gallery.ImageViewHolder;
import app.gallery.ZoomAnimatorListener;
import app.gallery.ZoomClickListener;
import app.listener.ImageClickListener;
import app.textfield.ClearTextIconDelegate;
import app.textfield.IconClickDelegate;
import app.textfield.PasswordToggleIconDelegate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.callebdev.awesomefilters.activities.savedimages.SavedImagesActivity;
import com.dzinemedia.bgRemover.dialog.CustomDiscardDialog;
import com.dzinemedia.bgRemover.utils.Helper;
import com.syrifen.onlinebgremover.CameraActivity;
import com.syrifen.onlinebgremover.EditorActivity;
import com.syrifen.onlinebgremover.GalleryActivity;
import com.syrifen.onlinebgremover.R;
import com.google.android.gms.internal.measurement.j1_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so an instance always dispatches the same way; a different pairing needs
 * a new instance.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Selects which screen or widget handles the click.
    public final int kind;
    /**
     * The chosen branch casts this object to its own type, so pairing a kind with a target of
     * another type fails with a ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a mismatch only shows up when onClick runs.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object t = target;
        // Kinds 0 to 7 each pick their own branch. Any other value falls to the default, which
        // treats the target as a dialog to dismiss.
        switch (i) {
            case 0:
                SavedImagesActivity savedImagesActivity = (SavedImagesActivity) t;
                // Throws a null-pointer exception before back navigation if the target is null.
                Intrinsics.checkNotNullParameter(savedImagesActivity, "this$0");
                savedImagesActivity.onBackPressed();
                break;
            case 1:
                ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) t;
                EditText editText = clearTextDelegate.editText;
                // With no attached field the click does nothing at all, not even the icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    // Clears the existing Editable in place instead of setting new text. A null
                    // Editable is skipped, but the icon is still refreshed.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                break;
            case 2:
                ((IconClickDelegate) t).onIconClick();
                break;
            case 3:
                PasswordToggleIconDelegate passwordDelegate = (PasswordToggleIconDelegate) t;
                EditText passwordField = passwordDelegate.editText;
                if (passwordField != null) {
                    // The caret position is read before the swap because replacing the
                    // transformation method re-lays out the text and can move the caret.
                    int selectionEnd = passwordField.getSelectionEnd();
                    EditText currentField = passwordDelegate.editText;
                    // If the text is not masked now, masking is turned on. If it is already
                    // masked, masking is removed so the characters show.
                    if (currentField == null || !(currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                        passwordDelegate.editText.setTransformationMethod(passwordTransformationMethod);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that value is not
                    // restored.
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    // The refresh runs after the swap so the icon reflects the new masked or shown
                    // state.
                    passwordDelegate.refreshIconState();
                }
                break;
            case 4:
                CustomDiscardDialog.handleClick((CustomDiscardDialog) t, view);
                break;
            case 5:
                CameraActivity cameraActivity = (CameraActivity) t;
                ImageCapturer imageCapture = cameraActivity.imageCapture;
                // Without a capturer the click is ignored, so taps made before the camera is ready
                // do nothing.
                if (imageCapture != null) {
                    // Using a millisecond timestamp as the display name keeps shots taken within
                    // the same second from sharing a name.
                    String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis());
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", format);
                    contentValues.put("mime_type", "image/jpeg");
                    // The relative_path column exists only from API 29, so older devices get the
                    // store's default location.
                    if (Build.VERSION.SDK_INT > 28) {
                        contentValues.put("relative_path", "Pictures/CameraX-Image");
                    }
                    ContentResolver contentResolver = cameraActivity.getContentResolver();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // The output goes to a new row in the external images collection, described by
                    // the values built above.
                    imageCapture.takePicture(new OutputOptions(null, contentResolver, uri, contentValues), j1_2.s(cameraActivity), new MultiCallbackAdapter(cameraActivity, 19));
                }
                break;
            case 6:
                EditorActivity editorActivity = (EditorActivity) t;
                // Saving requires a chosen filter. If a filter is chosen but no filtered bitmap
                // exists yet, the click shows no message.
                if (editorActivity.filterSelected) {
                    Bitmap bitmap = editorActivity.filteredBitmap.getValue();
                    if (bitmap != null) {
                        // The flag is cleared only after a save that was written, so a second
                        // click saves again only once a new filter is chosen.
                        if (Helper.INSTANCE.saveMediaToStorage(bitmap, editorActivity)) {
                            Toast.makeText(editorActivity, " Filter Applied", Toast.LENGTH_SHORT).show();
                            editorActivity.filterSelected = false;
                        } else {
                            Toast.makeText(editorActivity, "Cannot save the image", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(editorActivity, "No Filter Selected", Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                ImageViewHolder holder = (ImageViewHolder) t;
                ImageClickListener listener = holder.listener;
                ImageView imageView = holder.itemBinding.thumbnail;
                // The holder's current adapter index is used directly to pick the image path from
                // the activity's list.
                int position = holder.getAdapterPosition();
                // The holder's listener is cast to GalleryActivity, so this branch works only when
                // the gallery activity is that listener.
                GalleryActivity galleryActivity = (GalleryActivity) listener;
                View view2 = galleryActivity.thumbView;
                // Makes visible again the thumbnail that the previous zoom hid by setting its
                // alpha to 0.
                if (view2 != null) {
                    view2.setAlpha(1.0f);
                }
                ArrayList arrayList = galleryActivity.list;
                // list, binding, startBounds and finalBounds are late-initialized properties.
                // Reading one before it is set throws instead of yielding null, which is why each
                // read is checked.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                Object obj = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
                String str = (String) obj;
                Animator animator = galleryActivity.currentAnimator;
                // A zoom that is still running is cancelled so two animator sets never drive the
                // expanded image at once.
                if (animator != null) {
                    animator.cancel();
                }
                galleryActivity.thumbView = imageView;
                // Glide loads the full image asynchronously into the expanded view; the animation
                // below starts without waiting for the load.
                RequestBuilder requestBuilder = Glide.with(galleryActivity).load(str);
                GalleryBinding loadBinding = galleryActivity.binding;
                if (loadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                requestBuilder.into(loadBinding.expandedImage);
                Rect rect = galleryActivity.startRect;
                // startRect and finalRect are reused activity fields, overwritten here with screen
                // coordinates.
                imageView.getGlobalVisibleRect(rect);
                Rect rect2 = galleryActivity.finalRect;
                // Reading the container's rect also fills globalOffset with the container's screen
                // origin.
                galleryActivity.findViewById(R.id.container).getGlobalVisibleRect(rect2, galleryActivity.globalOffset);
                Point point = galleryActivity.globalOffset;
                // Subtracting that origin makes both rects relative to the container.
                rect.offset(-point.x, -point.y);
                rect2.offset(-point.x, -point.y);
                galleryActivity.startBounds = new RectF(rect);
                galleryActivity.finalBounds = new RectF(rect2);
                float width = galleryActivity.finalBounds.width();
                RectF finalForAspect = galleryActivity.finalBounds;
                if (finalForAspect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalBounds");
                    throw null;
                }
                float finalAspect = width / finalForAspect.height();
                RectF startForAspect = galleryActivity.startBounds;
                if (startForAspect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                    throw null;
                }
                // The start bounds are grown to the final aspect ratio so both axes can use one
                // scale. When the final area is wider, the scale comes from height and the start
                // is widened. Example: start 100x100, final 800x400 gives scale 100/400 = 0.25 and
                // scaled width 200. The delta is 50, so the start extends 50 on each side to
                // 200x100.
                if (finalAspect > startForAspect.width() / startForAspect.height()) {
                    RectF startForHeight = galleryActivity.startBounds;
                    if (startForHeight == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                        throw null;
                    }
                    float height = startForHeight.height();
                    RectF finalForScale = galleryActivity.finalBounds;
                    if (finalForScale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("finalBounds");
                        throw null;
                    }
                    float scale = height / finalForScale.height();
                    galleryActivity.startScale = scale;
                    RectF finalForWidth = galleryActivity.finalBounds;
                    if (finalForWidth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("finalBounds");
                        throw null;
                    }
                    float scaledWidth = finalForWidth.width() * scale;
                    RectF startForWidth = galleryActivity.startBounds;
                    if (startForWidth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                        throw null;
                    }
                    float deltaWidth = (scaledWidth - startForWidth.width()) / 2;
                    RectF startToWiden = galleryActivity.startBounds;
                    if (startToWiden == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                        throw null;
                    }
                    float left = startToWiden.left;
                    // The cast to int drops any fraction, so a delta of 12.7 widens each side by
                    // only 12.
                    int delta = (int) deltaWidth;
                    startToWiden.left = left - delta;
                    startToWiden.right += delta;
                } else {
                    // When the final area is relatively taller, or the ratios are equal, the scale
                    // comes from width and the start is heightened. Example: start 100x100, final
                    // 400x800 gives scale 0.25 and scaled height 200. The delta is 50, so the
                    // start becomes 100x200, matching the final 0.5 ratio. Equal ratios give a
                    // delta of 0.
                    RectF startForWidth = galleryActivity.startBounds;
                    if (startForWidth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                        throw null;
                    }
                    float startWidth = startForWidth.width();
                    RectF finalForScale = galleryActivity.finalBounds;
                    if (finalForScale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("finalBounds");
                        throw null;
                    }
                    float scale = startWidth / finalForScale.width();
                    galleryActivity.startScale = scale;
                    RectF finalForHeight = galleryActivity.finalBounds;
                    if (finalForHeight == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("finalBounds");
                        throw null;
                    }
                    float scaledHeight = finalForHeight.height() * scale;
                    RectF startForHeight = galleryActivity.startBounds;
                    if (startForHeight == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                        throw null;
                    }
                    float deltaHeight = (scaledHeight - startForHeight.height()) / 2.0f;
                    RectF startToHeighten = galleryActivity.startBounds;
                    if (startToHeighten == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                        throw null;
                    }
                    float top = startToHeighten.top;
                    int delta = (int) deltaHeight;
                    startToHeighten.top = top - delta;
                    startToHeighten.bottom += delta;
                }
                // The thumbnail is hidden so only the expanded copy appears, growing from the
                // thumbnail's place.
                imageView.setAlpha(0.0f);
                GalleryBinding visibleBinding = galleryActivity.binding;
                if (visibleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                visibleBinding.expandedImage.setVisibility(View.VISIBLE);
                GalleryBinding pivotXBinding = galleryActivity.binding;
                if (pivotXBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With the pivot at the top-left corner, scaling grows from the same corner the X
                // and Y animators move. That keeps the scaled view on the start bounds at the
                // first frame.
                pivotXBinding.expandedImage.setPivotX(0.0f);
                GalleryBinding pivotYBinding = galleryActivity.binding;
                if (pivotYBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pivotYBinding.expandedImage.setPivotY(0.0f);
                // X, Y, scale X and scale Y play together, from the start bounds and startScale to
                // the final bounds and full scale. One startScale serves both axes because the
                // start bounds were matched to the final aspect ratio.
                AnimatorSet animatorSet = new AnimatorSet();
                GalleryBinding xAnimBinding = galleryActivity.binding;
                if (xAnimBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView xTarget = xAnimBinding.expandedImage;
                Property property = View.X;
                float[] xValues = new float[2];
                RectF startForX = galleryActivity.startBounds;
                if (startForX == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                    throw null;
                }
                xValues[0] = startForX.left;
                RectF finalForX = galleryActivity.finalBounds;
                if (finalForX == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalBounds");
                    throw null;
                }
                xValues[1] = finalForX.left;
                ObjectAnimator xAnimator = ObjectAnimator.ofFloat(xTarget, property, xValues);
                AnimatorSet.Builder play = animatorSet.play(xAnimator);
                GalleryBinding yAnimBinding = galleryActivity.binding;
                if (yAnimBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView yTarget = yAnimBinding.expandedImage;
                Property property2 = View.Y;
                float[] yValues = new float[2];
                RectF startForY = galleryActivity.startBounds;
                if (startForY == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startBounds");
                    throw null;
                }
                yValues[0] = startForY.top;
                RectF finalForY = galleryActivity.finalBounds;
                if (finalForY == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalBounds");
                    throw null;
                }
                yValues[1] = finalForY.top;
                play.with(ObjectAnimator.ofFloat(yTarget, property2, yValues));
                GalleryBinding scaleXBinding = galleryActivity.binding;
                if (scaleXBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                play.with(ObjectAnimator.ofFloat(scaleXBinding.expandedImage, View.SCALE_X, galleryActivity.startScale, 1.0f));
                GalleryBinding scaleYBinding = galleryActivity.binding;
                if (scaleYBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                play.with(ObjectAnimator.ofFloat(scaleYBinding.expandedImage, View.SCALE_Y, galleryActivity.startScale, 1.0f));
                // The duration comes from the activity, and decelerating slows the zoom as it
                // reaches full size.
                animatorSet.setDuration(galleryActivity.animationDuration);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.addListener(new ZoomAnimatorListener(galleryActivity, 0));
                animatorSet.start();
                // Stored so a later thumbnail click can cancel this animation while it is still
                // running.
                galleryActivity.currentAnimator = animatorSet;
                GalleryBinding clickBinding = galleryActivity.binding;
                if (clickBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A tap on the enlarged image is handed to a new ZoomClickListener bound to the
                // activity.
                clickBinding.expandedImage.setOnClickListener(new ZoomClickListener(galleryActivity, 1));
                break;
            default:
                // Reached for every kind outside 0 to 7; a null target throws before the dismiss.
                PopupDialog popupDialog = (PopupDialog) t;
                Intrinsics.checkNotNullParameter(popupDialog, "this$0");
                popupDialog.dismiss();
                break;
        }
    }
}
