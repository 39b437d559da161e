// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo.
package menuview;

/**
 * Holds only the menu, unlike AppCompat's, which also holds its window and position.
 */
public final class PopupEntry {
    public final MenuModel menu;

    public PopupEntry(MenuModel menu) {
        this.menu = menu;
    }
}
