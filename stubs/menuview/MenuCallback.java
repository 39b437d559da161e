// Stand-in for AppCompat's MenuPresenter.Callback (onOpenSubMenu, onCloseMenu renamed).
package menuview;

public interface MenuCallback {
    boolean onItemSelected(MenuModel menu);

    void onMenuStateChanged(MenuModel menu, boolean visible);
}
