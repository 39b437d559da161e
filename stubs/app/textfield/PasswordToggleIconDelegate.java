// Stand-in for Material's PasswordToggleEndIconDelegate: the end icon that shows or masks the password.
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.click.ClickDispatcher;

public final class PasswordToggleIconDelegate {
    public final EditText editText;
    public final View icon;

    public PasswordToggleIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(this, 3));
        refreshIconState();
    }

    // The icon is selected (Material: checked) while the password shows in plain text.
    public void refreshIconState() {
        icon.setSelected(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
