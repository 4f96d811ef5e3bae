// Stand-in for AndroidX AppCompat framework action mode over a support action mode (shrunk as k.e_2).
package k;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class e_2 extends ActionMode {
    public final a_2 a;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    public e_2(a_2 mode) {
        this.a = mode;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
    }

    @Override
    public void setCustomView(View view) {
        this.customView = view;
    }

    /**
     * Invalidate, finish and both resource-id setters do nothing in this stub, while AppCompat's
     * wrapper passes each call to the wrapped mode.
     */
    @Override
    public void invalidate() {
    }

    @Override
    public void finish() {
    }

    @Override
    public Menu getMenu() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override
    public View getCustomView() {
        return this.customView;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return null;
    }
}
