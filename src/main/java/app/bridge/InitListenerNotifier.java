/*
 * Calls adQualitySdkInitSuccess on every non-null listener in the reporter's set and then empties
 * the set, so each listener is told once.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InitListenerNotifier extends ErrorReportingTask {
   public final InitErrorReporter listeners;

   public InitListenerNotifier(InitErrorReporter listeners) {
      this.listeners = listeners;
   }

   @Override
   public void execute2() {
      InitErrorReporter reporter = this.listeners;
      // A copy-on-write set iterates over a snapshot, so a listener added during this loop is not
      // called but is still removed by the clear below.
      for (ISAdQualityInitListener listener : (CopyOnWriteArraySet<ISAdQualityInitListener>) reporter.listeners) {
         if (listener != null) {
            listener.adQualitySdkInitSuccess();
         }
      }

      reporter.listeners.clear();
   }
}
