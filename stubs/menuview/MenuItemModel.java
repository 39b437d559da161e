// Stand-in for AppCompat's MenuItemImpl: its id and submenu.
package menuview;

public final class MenuItemModel {
    public final int id;
    public SubMenuModel subMenu;

    public MenuItemModel(int id) {
        this.id = id;
    }
}
