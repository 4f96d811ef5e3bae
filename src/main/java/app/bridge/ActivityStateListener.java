/*
 * Extends the platform activity lifecycle callbacks with two extra notifications, for an activity
 * being shown and hidden.
 */
package app.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityStateListener extends Application.ActivityLifecycleCallbacks {
    void onActivityShown(Activity activity);

    void onActivityHidden(Activity activity);
}
