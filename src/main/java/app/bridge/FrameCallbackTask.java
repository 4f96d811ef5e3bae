/*
 * Runs once per frame while its FrameScheduler is running. It posts every registered task to the
 * scheduler's handler and then registers a callback with Choreographer for the next frame. Once
 * running is false, it clears frameCallback and posts nothing more, which ends the loop.
 */
package app.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Set;

public final class FrameCallbackTask extends ErrorReportingTask {
   public final FrameScheduler state;

   public FrameCallbackTask(FrameScheduler state) {
      this.state = state;
   }

   @Override
   public final void execute2() {
      FrameScheduler scheduler = this.state;
      if (!scheduler.running) {
         scheduler.frameCallback = null;
      } else {
         // Iterates a copy of the map, so changes made to scheduler.tasks during this pass do not
         // affect which tasks are posted now.
         HashMap tasks = new HashMap((HashMap) scheduler.tasks);

         for (PostKey key : (Set<PostKey>) tasks.keySet()) {
            ((Handler) scheduler.handler).post((Runnable) tasks.get(key));
         }

         FrameTaskCallback callback = (FrameTaskCallback) scheduler.frameCallback;
         // The FrameTaskCallback is created only when none exists; later frames reuse it until
         // running turns false and clears it.
         if (callback == null) {
            scheduler.frameCallback = new FrameTaskCallback(this);
         }

         Choreographer.getInstance().postFrameCallback((FrameTaskCallback) scheduler.frameCallback);
      }
   }
}
