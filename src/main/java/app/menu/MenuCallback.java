/*
 * A callback interface with two methods: one for when a menu closes and one for opening a submenu.
 */
package app.menu;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
