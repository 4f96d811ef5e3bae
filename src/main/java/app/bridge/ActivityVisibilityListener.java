/*
 * Declares callbacks for an activity becoming shown or hidden.
 */
package app.bridge;

import android.app.Activity;

public interface ActivityVisibilityListener {
    void onActivityShown(final Activity a);

    void onActivityHidden(final Activity a);
}
