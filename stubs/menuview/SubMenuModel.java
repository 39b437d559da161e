// Stand-in for AppCompat's SubMenuBuilder.
package menuview;

public final class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItemModel item;

    public SubMenuModel(MenuModel parentMenu, MenuItemModel item) {
        this.parentMenu = parentMenu;
        this.item = item;
        // Links the item to this submenu here; in AppCompat, MenuBuilder.addSubMenu does that
        // after construction.
        item.subMenu = this;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
