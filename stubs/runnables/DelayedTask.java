// Stand-in for AppCompat's CascadingMenuPopup hover runnable: closes the next shown menu, then opens the item's submenu.
package runnables;

import app.bridge.MultiCallbackAdapter;

import menuview.MenuItemModel;
import menuview.MenuModel;
import menuview.MenuPopup;
import menuview.PopupEntry;

public final class DelayedTask implements Runnable {
    private final MultiCallbackAdapter adapter;
    private final PopupEntry next;
    private final MenuItemModel item;

    // menu, kind and flag belong to the merged class's other uses; this run needs none of them.
    public DelayedTask(MultiCallbackAdapter adapter, PopupEntry next, MenuItemModel item, MenuModel menu, int kind, boolean flag) {
        this.adapter = adapter;
        this.next = next;
        this.item = item;
    }

    @Override
    public void run() {
        MenuPopup popup = (MenuPopup) adapter.target;
        if (next != null) {
            next.menu.close(false);
            popup.entries.remove(next);
        }
        if (item.subMenu != null) {
            item.subMenu.open = true;
            popup.entries.add(new PopupEntry(item.subMenu));
        }
    }
}
