/*
 * A title-less PopupDialog that adds no behaviour of its own.
 */
package dialogs;

import android.content.Context;

import app.dialog.PopupDialog;

public final class ImagePickerDialog extends PopupDialog {
    public ImagePickerDialog(Context context) {
        super(context);
    }
}
