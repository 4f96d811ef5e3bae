// Stand-in for androidx.appcompat MenuWrapper (shrunk as l.b0_2): a framework Menu over a support menu.
package l;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class b0_2 implements Menu {
    public final Context a;
    public final m_2 b;

    public b0_2(Context context, m_2 menu) {
        if (menu == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }
        this.a = context;
        this.b = menu;
    }

    /**
     * This stub returns the support menu's items and submenus as they are, while AppCompat's
     * MenuWrapper wraps each one in a framework adapter and caches it.
     */
    @Override
    public MenuItem add(CharSequence a0) {
        return this.b.add(a0);
    }

    @Override
    public MenuItem add(int a0) {
        return this.b.add(a0);
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, CharSequence a3) {
        return this.b.add(a0, a1, a2, a3);
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, int a3) {
        return this.b.add(a0, a1, a2, a3);
    }

    @Override
    public SubMenu addSubMenu(CharSequence a0) {
        return this.b.addSubMenu(a0);
    }

    @Override
    public SubMenu addSubMenu(int a0) {
        return this.b.addSubMenu(a0);
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, CharSequence a3) {
        return this.b.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, int a3) {
        return this.b.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public int addIntentOptions(int a0, int a1, int a2, ComponentName a3, Intent[] a4, Intent a5, int a6, MenuItem[] a7) {
        return this.b.addIntentOptions(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    /**
     * Here removeItem, removeGroup and clear only reach the wrapped menu, while AppCompat also
     * drops the cached wrappers for those items.
     */
    @Override
    public void removeItem(int a0) {
        this.b.removeItem(a0);
    }

    @Override
    public void removeGroup(int a0) {
        this.b.removeGroup(a0);
    }

    @Override
    public void clear() {
        this.b.clear();
    }

    @Override
    public void setGroupCheckable(int a0, boolean a1, boolean a2) {
        this.b.setGroupCheckable(a0, a1, a2);
    }

    @Override
    public void setGroupVisible(int a0, boolean a1) {
        this.b.setGroupVisible(a0, a1);
    }

    @Override
    public void setGroupEnabled(int a0, boolean a1) {
        this.b.setGroupEnabled(a0, a1);
    }

    @Override
    public boolean hasVisibleItems() {
        return this.b.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int a0) {
        return this.b.findItem(a0);
    }

    @Override
    public int size() {
        return this.b.size();
    }

    @Override
    public MenuItem getItem(int a0) {
        return this.b.getItem(a0);
    }

    @Override
    public void close() {
        this.b.close();
    }

    @Override
    public boolean performShortcut(int a0, KeyEvent a1, int a2) {
        return this.b.performShortcut(a0, a1, a2);
    }

    @Override
    public boolean isShortcutKey(int a0, KeyEvent a1) {
        return this.b.isShortcutKey(a0, a1);
    }

    @Override
    public boolean performIdentifierAction(int a0, int a1) {
        return this.b.performIdentifierAction(a0, a1);
    }

    @Override
    public void setQwertyMode(boolean a0) {
        this.b.setQwertyMode(a0);
    }
}
