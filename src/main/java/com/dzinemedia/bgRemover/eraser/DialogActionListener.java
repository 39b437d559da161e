/*
 * Handles a click by closing the given dialog and then finishing the given activity, so one button
 * leaves both the dialog and the screen behind it.
 */
package com.dzinemedia.bgRemover.eraser;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogActionListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogActionListener(int kind, Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
