// Stand-in for AndroidX Core (androidx.core).
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    private final WindowInsets insets;

    /**
     * This constructor is public here; AndroidX keeps it private and offers toWindowInsetsCompat
     * instead.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
