// Stand-in for AppCompat's ActionMenuPresenter: its menu, open submenu id and callback.
package menuwidget;

import menuview.MenuCallback;
import menuview.MenuModel;

public final class MenuPresenter {
    public final MenuModel menu;
    public int openSubMenuId;
    public MenuCallback callback;

    public MenuPresenter(MenuModel menu) {
        this.menu = menu;
    }
}
