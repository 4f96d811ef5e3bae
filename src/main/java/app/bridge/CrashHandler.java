/*
 * Handles uncaught exceptions by logging the error, restarting the owning SessionManager, and then
 * passing the thread and error to the owner's saved default handler. When no default handler is
 * saved, it kills its own process and exits with status 10.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final SessionManager owner;

   public CrashHandler(SessionManager owner) {
      this.owner = owner;
   }

   @Override
   public void uncaughtException(Thread thread, Throwable error) {
      String tag = StringFog.decrypt("", "");
      String category = StringFog.decrypt("", "");
      String message = StringFog.decrypt("", "");
      try {
         // A failure while logging is swallowed so the restart and hand-off below still happen.
         BridgeBase.logErrorFull(tag, category, message, error, null, null, false, false, false);
      } catch (Throwable ignored) {
      }

      SessionManager owner = this.owner;
      owner.restart();
      Thread.UncaughtExceptionHandler defaultHandler = owner.defaultHandler;
      if (defaultHandler != null) {
         defaultHandler.uncaughtException(thread, error);
      } else {
         try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
         } catch (SecurityException ignored) {
         }
      }
   }
}
