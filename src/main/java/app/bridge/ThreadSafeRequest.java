/*
 * Holds a call context, a value and a key. postTo builds a SaveReportTask from this request, the
 * message and the handle, and posts it to the handler from CallContext.getHandler. describe builds
 * a message that ends with the request's value.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ThreadSafeRequest {
   public final String key;
   public final String value;
   public final CallContext context;

   static {
      StringFog.decrypt("", "");
   }

   /**
    * Parameters come in the order context, value, key, so callers must not swap the two strings.
    */
   public ThreadSafeRequest(CallContext context, String value, String key) {
      this.key = key;
      this.value = value;
      this.context = context;
   }

   public static String describe(ThreadSafeRequest request) {
      return BridgeBase.buildMessage("", "", (new StringBuilder()).append(StringFog.decrypt("", "")).append(request.value));
   }

   public void postTo(ScriptMessage message, ReleasableHandle handle) {
      synchronized(this) {}
      CallContext.getHandler().post(new SaveReportTask(this, message, handle));
   }
}
