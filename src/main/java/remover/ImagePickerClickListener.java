/*
 * Handles the image picker dialog's buttons. Each click closes the dialog and replays the main
 * screen's camera or gallery action. It then restores the selectedIndex that action reset to NONE,
 * so the later result still goes where the FAB or card chose.
 */
package remover;

import android.app.Dialog;
import android.view.View;

import com.syrifen.onlinebgremover.Remover;

public final class ImagePickerClickListener implements View.OnClickListener {
    public final Remover remover;
    public final Dialog dialog;
    public final int kind;

    public ImagePickerClickListener(Remover remover, Dialog dialog, int kind) {
        this.remover = remover;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The main screen's camera (2) and gallery (10) actions, keeping the FAB's or card's index.
        int selected = remover.selectedIndex;
        // Kind 1 maps to the camera action 2, and every other kind maps to the gallery action 10.
        new DialogClickListener(remover, kind == 1 ? 2 : 10).onClick(view);
        remover.selectedIndex = selected;
    }
}
