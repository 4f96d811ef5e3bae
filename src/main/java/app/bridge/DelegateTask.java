/*
 * Error-reporting task whose whole run is asking the wrapped session tracker to flush its tasks.
 */
package app.bridge;

public final class DelegateTask extends ErrorReportingTask {
   public final SessionTracker task;

   public DelegateTask(SessionTracker task) {
      this.task = task;
   }

   @Override
   public final void execute2() {
      this.task.flushTasks();
   }
}
