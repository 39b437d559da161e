// Stand-in for Material's DropdownMenuEndIconDelegate: the end icon that opens or closes the dropdown.
package app.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.click.ClickDispatcher;

public final class IconClickDelegate {
    public final AutoCompleteTextView field;

    public IconClickDelegate(AutoCompleteTextView field, View icon) {
        this.field = field;
        icon.setOnClickListener(new ClickDispatcher(this, 2));
    }

    public void onIconClick() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
