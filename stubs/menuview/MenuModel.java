// Stand-in for AppCompat's MenuBuilder: open or closed.
package menuview;

public class MenuModel {
    public boolean open;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        open = false;
    }
}
