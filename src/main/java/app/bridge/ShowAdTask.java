/*
 * Loads an ad for one placement by passing the activity, wrapped in a one-element list, to the
 * router held in the store's second field. Both boolean options are false.
 */
package app.bridge;

import android.app.Activity;

import app.installation.InstallationStore;

import java.util.Collections;
import java.util.List;

public final class ShowAdTask extends ErrorReportingTask {
    public final InstallationStore store;
    public final String placement;
    public final Activity activity;

    public ShowAdTask(InstallationStore store, String placement, Activity activity) {
        this.store = store;
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        // The store's second field must hold an AdMessageRouter, or the cast throws
        // ClassCastException.
        AdMessageRouter router = (AdMessageRouter) this.store.second;
        List list = Collections.singletonList(this.activity);
        AdMessageRouter.loadAdWithCallback(router, this.placement, false, false, list);
    }
}
