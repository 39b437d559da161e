package com.dzinemedia.bgRemover.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.click.ClickDispatcher;

import com.syrifen.onlinebgremover.R;

// Asks whether to leave the editor and lose the unsaved filter.
public final class CustomDiscardDialog extends Dialog {
    public final Activity activity;

    public CustomDiscardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.discard_dialog);
        findViewById(R.id.discard).setOnClickListener(new ClickDispatcher(this, 4));
        findViewById(R.id.keep).setOnClickListener(new ClickDispatcher(this, 4));
    }

    // Both buttons close the dialog; discard also closes the editor.
    public static void handleClick(CustomDiscardDialog dialog, View view) {
        dialog.dismiss();
        if (view.getId() == R.id.discard) {
            dialog.activity.finish();
        }
    }
}
