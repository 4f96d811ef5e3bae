// Stand-in for AndroidX AppCompat (androidx.appcompat.widget).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Places no children in this stub, unlike AndroidX Toolbar, which lays out its views.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
