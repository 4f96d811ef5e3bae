package app.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * Listener of the activity events that ActivityTracker passes on: the framework's lifecycle
 * callbacks, and the app's move to the foreground (shown) and background (hidden).
 * Every event is ignored unless a subclass overrides it.
 */
public abstract class ActivityCallbacks implements ActivityStateListener, ActivityVisibilityListener {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityShown(Activity activity) {
    }

    @Override
    public void onActivityHidden(Activity activity) {
    }
}
