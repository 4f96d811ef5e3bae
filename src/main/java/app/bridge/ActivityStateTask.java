/*
 * Checks whether the given activity is the owner's target activity, which is decided in
 * ActivityCallbackHandler. Only in that case does it copy the owner's shown flag into the extras
 * bundle, when one was given, and mark the owner paused.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateTask extends ErrorReportingTask {
   public final Activity activity;
   public final Bundle extras;
   public final ActivityCallbackHandler owner;

   public ActivityStateTask(ActivityCallbackHandler owner, Activity activity, Bundle extras) {
      this.owner = owner;
      this.activity = activity;
      this.extras = extras;
   }

   @Override
   public void execute2() {
      if (ActivityCallbackHandler.isTargetActivity(this.owner, this.activity)) {
         // Throws NullPointerException when adapterListener is null, before the bundle or the
         // paused flag is touched.
         this.owner.adapterListener.getClass();
         if (this.extras != null) {
            this.extras.putBoolean(ActivityCallbackHandler.KEY, this.owner.wasShown);
         }

         this.owner.isPaused = true;
      }

   }
}
