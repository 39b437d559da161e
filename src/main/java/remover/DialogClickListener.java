/*
 * Routes clicks on the main screen by kind number. The kinds cover picking an image to erase or
 * filter, taking a camera photo, opening the saved, camera or gallery screens, closing the info
 * dialog, opening the drawer, or launching the content picker. Kinds 0, 2 and 10 set selectedIndex
 * to Remover.NONE, which DrawerInsetsListener reads to send the chosen image to the eraser. Kind 5
 * sets it to 1, which sends the image to EditorActivity.
 */
package remover;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.callebdev.awesomefilters.activities.savedimages.SavedImagesActivity;
import com.callebdev.awesomefilters.activities.takephoto.TakePhotoActivity;
import com.syrifen.onlinebgremover.GalleryActivity;
import com.syrifen.onlinebgremover.Remover;

public final class DialogClickListener implements View.OnClickListener {
    public final Remover remover;
    public final int kind;

    public DialogClickListener(Remover remover, int kind) {
        this.remover = remover;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Remover r = remover;
        switch (kind) {
            case 0:
            case 5:
                // 0 (the FAB) erases the picked image's background; 5 (the first card) filters it.
                r.selectedIndex = kind == 0 ? Remover.NONE : 1;
                r.showImagePickerDialog();
                break;
            case 2:
                r.selectedIndex = Remover.NONE;
                // The answer to the permission request comes back to Remover under code 100.
                if (r.checkSelfPermission("android.permission.CAMERA") == 0) {
                    r.captureLauncher.launch(new Intent("android.media.action.IMAGE_CAPTURE"));
                } else {
                    r.requestPermissions(new String[] {"android.permission.CAMERA"}, 100);
                }
                break;
            case 1:
            case 3:
            case 4:
                // Kind 1 opens SavedImagesActivity, kind 3 TakePhotoActivity and kind 4
                // GalleryActivity.
                r.startActivity(new Intent(r, kind == 1 ? SavedImagesActivity.class
                        : kind == 3 ? TakePhotoActivity.class : GalleryActivity.class));
                break;
            case 6:
            case 7:
                r.infoDialog.dismiss();
                break;
            case 9:
                r.binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case 10:
                r.selectedIndex = Remover.NONE;
                r.resultLauncher.launch("image/*");
                break;
            // Any kind not listed, such as 8, does nothing.
            default:
        }
    }
}
