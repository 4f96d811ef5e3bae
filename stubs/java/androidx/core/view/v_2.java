// Stand-in for AndroidX Core (androidx.core).
package androidx.core.view;

import android.view.View;

/** OnApplyWindowInsetsListener. */
public interface v_2 {
    WindowInsetsCompat h(View view, WindowInsetsCompat insets);
}
