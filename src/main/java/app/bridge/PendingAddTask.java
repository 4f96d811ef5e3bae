/*
 * Adds a session tracker to the queue under the queue's lock. While the queue's ready flag is
 * false, the tracker is kept in the pending list; otherwise a SessionTrackerTask for it goes
 * straight to TaskRunner2.execute.
 */
package app.bridge;

public final class PendingAddTask extends ErrorReportingTask {
   public final SessionTracker task;
   public final AdListener2 queue;

   public PendingAddTask(AdListener2 queue, SessionTracker task) {
      this.queue = queue;
      this.task = task;
   }

   @Override
   public void execute2() {
      AdListener2 queue = this.queue;
      SessionTracker task = this.task;
      synchronized (queue) {
         // Not ready yet: keep the tracker until the queue is ready.
         if (!queue.ready.get()) {
            queue.pendingTasks().add(task);
            return;
         }
         TaskRunner2.execute(new SessionTrackerTask(task));
      }
   }
}
