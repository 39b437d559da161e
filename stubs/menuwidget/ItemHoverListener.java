// Stand-in for AppCompat's MenuItemHoverListener (hover exit and enter renamed).
package menuwidget;

import android.view.MenuItem;

import menuview.MenuItemModel;
import menuview.MenuModel;

public interface ItemHoverListener {
    void onItemAction(MenuModel menu, MenuItem item);

    void scheduleCallback(MenuModel menu, MenuItemModel item);
}
