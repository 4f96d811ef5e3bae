/*
 * When run through the execute2 hook, sets field a of the stored uy object to true and then passes
 * the stored activity to onActivityShown on its field b, which must be an
 * ActivityVisibilityListener.
 */
package app.bridge;

import android.app.Activity;

import com.google.android.gms.internal.ads.uy;

public final class ActivityShowTask extends ErrorReportingTask {
    public final Activity activity;

    public ActivityShowTask(uy state, Activity activity) {
        this.adState = state;
        this.activity = activity;
    }

    @Override
    public final void execute2() {
        uy state = this.adState;
        state.a = true;
        ((ActivityVisibilityListener) state.b).onActivityShown(this.activity);
    }

    public final uy adState;
}
