// Stand-in for AndroidX Activity (androidx.activity).
package androidx.activity;

import android.app.Activity;

/** Activity base; invalidateMenu rebuilds the options menu. */
public class ComponentActivity extends Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
