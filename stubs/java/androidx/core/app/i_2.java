// Stand-in for AndroidX Core (androidx.core).
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches one activity while it is recreated. */
public class i_2 implements Application.ActivityLifecycleCallbacks {
    public final Activity a;

    public i_2(Activity activity) {
        this.a = activity;
    }

    /**
     * All callbacks are empty here; AndroidX's version tracks the watched activity's start, pause
     * and destruction.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
