// Stand-in for AndroidX Core (androidx.core.view): ViewCompat.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class o0_2 {
    // The animator of each view.
    public static final WeakHashMap a = new WeakHashMap();

    // The animator of the view, made once per view.
    public static v0_2 a(View view) {
        v0_2 animator = (v0_2) a.get(view);
        if (animator == null) {
            animator = new v0_2(view);
            a.put(view, animator);
        }
        return animator;
    }
}
