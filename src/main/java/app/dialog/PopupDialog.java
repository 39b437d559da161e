/*
 * A dialog that drops its title bar in the constructor, before any content view is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
