/*
 * Task that asks SessionManager.startIfReady to start the session. If that throws, the error is
 * logged with printInRelease set, and the manager's busy flag is cleared under the manager's lock,
 * so busy does not stay set after a failed start.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReleaseTask extends ErrorReportingTask {
   public final SessionManager owner;

   public ReleaseTask(SessionManager owner) {
      this.owner = owner;
   }

   @Override
   public final void execute2() {
      SessionManager manager = this.owner;

      try {
         SessionManager.startIfReady(manager);
      } catch (Throwable e) {
         String tag = StringFog.decrypt("", "");
         AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, true);
         synchronized(manager) {
            manager.busy = false;
         }
      }

   }
}
