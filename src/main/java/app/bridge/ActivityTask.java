/*
 * Task that, when run, refreshes the stored screen size from the held activity through DeviceInfo.
 */
package app.bridge;

import android.app.Activity;

public final class ActivityTask extends ErrorReportingTask {
  public final Activity activity;

  public ActivityTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void execute2() {
    DeviceInfo.updateScreenSizeFromActivity(activity);
  }
}
