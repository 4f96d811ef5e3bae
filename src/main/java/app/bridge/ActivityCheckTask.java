/*
 * Task that asks ActivityCallbackHandler.isTargetActivity whether the stored activity counts as
 * the handler's target, and only then reads the handler's adapterListener.
 */
package app.bridge;

import android.app.Activity;

public final class ActivityCheckTask extends ErrorReportingTask {
   public final ActivityCallbackHandler host;
   public final Activity activity;

   public ActivityCheckTask(ActivityCallbackHandler host, Activity activity) {
      this.host = host;
      this.activity = activity;
   }

   @Override
   public final void execute2() {
      Activity activity = this.activity;
      ActivityCallbackHandler host = this.host;
      if (ActivityCallbackHandler.isTargetActivity(host, activity)) {
         host.adapterListener.getClass();
      }

   }
}
