/*
 * When executed, hands the target reached through the held TaskRunner to FrameScheduler.schedule.
 */
package app.bridge;

public final class ConfigCallbackTask extends ErrorReportingTask {
   public final TaskRunner task;

   public ConfigCallbackTask(TaskRunner task) {
      this.task = task;
   }

   @Override
   public final void execute2() {
      FrameScheduler.schedule(this.task.task.target);
   }
}
