// Stand-in for AndroidX Core (androidx.core.view): ViewCompat insets helper.
package androidx.core.view;

import android.view.View;

public final class c0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
