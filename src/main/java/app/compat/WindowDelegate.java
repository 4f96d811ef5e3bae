/*
 * Records the menu that was closed and tells the window's callback that a panel closed, passing
 * 108 as the panel id.
 */
package app.compat;

import android.view.Window;

import app.menu.MenuModel;

// A window's menu handling.
public final class WindowDelegate {
    public final Window window;
    public MenuModel closedMenu;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void handleMenuClosed(MenuModel menu) {
        // The menu is stored before the callback check, so it is kept even when the window has no
        // callback to notify.
        this.closedMenu = menu;
        Window.Callback callback = this.window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
