/*
 * Turns a bridge call's argument list into an error report: index 0 is the message, index 1 a
 * Throwable, and optional later entries carry JSON data and a silent flag. Any exception thrown
 * while reporting is swallowed, so logging never fails the caller.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorLogger extends BridgeBase {
  static {
    StringFog.decrypt("", "");
  }

  public static void logError(
      AdMessageRouter messageRouter,
      ArrayList args) {
    // Get Message & build identifier
    String msg = (String) BridgeBase.getArg(args, 0, String.class);
    // Joins the session key to the message hash in hex, so equal messages in one session share an
    // identifier.
    String identifier = messageRouter.buildSessionKey() + StringFog.decrypt("", "") + Integer.toHexString(msg.hashCode());
    boolean silent = false;

    // Extract data arguments
    Throwable thrown = (Throwable) BridgeBase.getArg(args, 1, Throwable.class);

    if (args.size() > 2) {
      JSONObject jsonData = null;
      // With JSON at index 2 the flag may follow at index 3; otherwise a Boolean at index 2 is the
      // flag, so [msg, t, true] reports silently.
      if (BridgeBase.isArgOfType(args, 2, JSONObject.class)) {
        jsonData = (JSONObject) BridgeBase.getArg(args, 2, JSONObject.class);

        if (args.size() > 3 && BridgeBase.isArgOfType(args, 3, Boolean.class)) {
          silent = (Boolean) BridgeBase.getArg(args, 3, Boolean.class);
        }
      } else if (BridgeBase.isArgOfType(args, 2, Boolean.class)) {
        silent = (Boolean) BridgeBase.getArg(args, 2, Boolean.class);
      }

      String sessionId = messageRouter.buildSessionKey();
      try {
        BridgeBase.reportError(
            sessionId, msg, identifier, thrown, null, jsonData, true, false, silent);
      } catch (Throwable ignored) {
      }
    } else {
      // With two or fewer arguments the report carries no JSON and is never silent.
      String tag = messageRouter.buildSessionKey();
      try {
        BridgeBase.reportError(tag, msg, identifier, thrown, null, null, true, false, false);
      } catch (Throwable ignored) {
      }
    }
  }

  public ErrorLogger(int ordinal) {
    super(ordinal);
  }
}
