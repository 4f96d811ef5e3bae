// Stand-in for AndroidX Core (androidx.core.view): a view property animator.
package androidx.core.view;

import android.view.View;

import java.lang.ref.WeakReference;

public final class v0_2 {
    public final WeakReference a;
    public Object listener;

    public v0_2(View view) {
        this.a = new WeakReference(view);
    }

    public v0_2 a(float alpha) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }

    public void b() {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /**
     * Only stores the listener and never attaches it to the view's animator, as AndroidX
     * setListener does, so no callbacks arrive.
     */
    public v0_2 d(Object listener) {
        this.listener = listener;
        return this;
    }
}
