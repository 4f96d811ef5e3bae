/*
 * Static helpers that send messages to android.util.Log. Each detailed method reads AdManager2's
 * logDisabled flag under the manager's lock. When the flag is true, the message is printed under
 * the tag built from tag. Otherwise it is printed under the tag built from releaseTag, and only if
 * printInRelease is set and the configured ISAdQualityLogLevel allows that severity. The simple,
 * remote and If variants pass the same tag as both tags and differ only in the printInRelease
 * value they pass.
 */
package app.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.text.MessageFormatter;

public abstract class AdLog {

   /**
    * printInRelease is false, so this prints only when logDisabled is true.
    */
   public static void logErrorSimple(String tag, String message) {
      logErrorDetailed(tag, tag, message, null, null, false);
   }

   public static void logDebugSimple(String tag, String message) {
      logDebugDetailed(tag, tag, message, null, false);
   }

   /**
    * printInRelease is true, so this also prints when logDisabled is false, as long as the
    * configured level allows ERROR.
    */
   public static void logErrorRemote(String tag, String message) {
      logErrorDetailed(tag, tag, message, null, null, true);
   }

   public static void logVerboseDetailed(String tag, String releaseTag, String message, boolean printInRelease) {
      if (isLogDisabled()) {
         Log.v(buildTag(tag), message);
      } else if (printInRelease && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
         Log.v(buildTag(releaseTag), message);
      }

   }

   /**
    * Reads the flag while holding the AdManager2 singleton's monitor, so it sees values written
    * under that same lock.
    */
   public static boolean isLogDisabled() {
      AdManager2 manager = AdManager2.getInstance();
      synchronized(manager) {
         return manager.logDisabled;
      }
   }

   public static ISAdQualityLogLevel getLogLevel() {
      AdManager2 manager = AdManager2.getInstance();
      synchronized(manager) {
         return manager.logLevel;
      }
   }

   public static String buildTag(String tag) {
      return MessageFormatter.format("", "", tag);
   }

   public static void logDebugRemote(String tag, String message) {
      logDebugDetailed(tag, tag, message, null, true);
   }

   public static void logDebugDetailed(String tag, String releaseTag, String message, Object extra, boolean printInRelease) {
      // A non-null extra has its toString appended on a new line after the message; null leaves
      // the message unchanged.
      if (extra != null) {
         message = MessageFormatter.newBuilder(message, "\n").append(extra.toString()).toString();
      }

      if (isLogDisabled()) {
         Log.d(buildTag(tag), message);
      } else if (printInRelease && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
         Log.d(buildTag(releaseTag), message);
      }

   }

   public static void logErrorDetailed(String tag, String releaseTag, String message, Throwable error, ApiException apiError, boolean printInRelease) {
      if (isLogDisabled()) {
         // A non-null ApiException is appended after a newline by string concatenation; error is
         // passed as Log.e's throwable argument and is null from the simple variants.
         Log.e(buildTag(tag), apiError != null ? message + "\n" + apiError : message, error);
      } else if (printInRelease && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
         Log.e(buildTag(releaseTag), apiError != null ? message + "\n" + apiError : message, error);
      }

   }

   public static void logInfoDetailed(String tag, String releaseTag, String message, boolean printInRelease) {
      if (isLogDisabled()) {
         Log.i(buildTag(tag), message);
      } else if (printInRelease && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
         Log.i(buildTag(releaseTag), message);
      }

   }

   /**
    * Same as logErrorSimple, except that the caller chooses whether the message may also print
    * when logDisabled is false.
    */
   public static void logErrorIf(String tag, String message, boolean printInRelease) {
      logErrorDetailed(tag, tag, message, null, null, printInRelease);
   }

   static {
      StringFog.decrypt("", "");
   }

}
