// Stand-in for Material's ClearTextEndIconDelegate: the end icon that clears the field.
package app.textfield;

import android.view.View;
import android.widget.EditText;

import app.click.ClickDispatcher;

public final class ClearTextIconDelegate {
    public final EditText editText;
    public final View icon;

    public ClearTextIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(this, 1));
        refreshIconState();
    }

    // The icon shows only while there is text to clear.
    public void refreshIconState() {
        icon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
