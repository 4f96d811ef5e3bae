/*
 * Task that turns on the AdManager2 reached through the holder's init task by calling
 * setEnabled(true).
 */
package app.bridge;

public final class EnableTask extends ErrorReportingTask {
   public final ConfigHolder holder;

   public EnableTask(ConfigHolder holder) {
      this.holder = holder;
   }

   @Override
   public void execute2() {
      AdManager2 manager = this.holder.initTask.sdk;
      String tag = AdManager2.TAG;
      manager.setEnabled(true);
   }
}
