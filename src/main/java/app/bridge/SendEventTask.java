/*
 * Sends one event payload. It applies the session counter's offset to the payload, then takes a
 * URL part from the settings: in normal mode from a nested object in the cached settings JSON, in
 * debug mode from resolveValue. That part is joined after the bridge key and a fixed middle
 * string. If the URL is not empty and the receiver host is not ready, an ApiRequest runs on a new
 * single-thread executor with a wrapped callback. Otherwise the task only logs.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

import batching.Callback;

public final class SendEventTask extends ErrorReportingTask {
   public final SendPayloadTask owner;
   public final JSONObject payload;

   public SendEventTask(SendPayloadTask owner, JSONObject payload) {
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void execute2() {
      Callback callback = this.owner.callback;
      JSONObject payload = this.payload;
      ((SessionManager)callback.sessionManager).sessionCounter.applyOffset(payload);

      SessionManager sessionManager = (SessionManager)callback.sessionManager;
      AppContextHolder receiverHost = sessionManager.receiverHost;
      ObfuscatedKeys bridge = sessionManager.bridge;
      String settingsCache;
      if (!ManagerBase.getInstance().debugMode) {
         NetworkConfig settings = sessionManager.getSettings();
         JSONObject json;
         synchronized (settings) {
            // The settings JSON is read under the settings object's lock.
            json = (JSONObject)settings.a;
         }

         JSONObject envConfig = json.optJSONObject(StringFog.decrypt("" ,""));
         if (envConfig != null) {
            // optString falls back to settings.defaultValue when the key is missing. When the
            // nested object itself is missing, defaultValue is used directly.
            settingsCache = envConfig.optString(StringFog.decrypt("" ,""), settings.defaultValue);
         } else {
            settingsCache = settings.defaultValue;
         }
      } else {
         settingsCache = sessionManager.getSettings().resolveValue();
      }

      String apiKey = bridge.keyTwo;
      String suffix = StringFog.decrypt("" ,"");
      // Null parts become empty strings, so the concatenation never contains the text "null".
      if (apiKey == null) {
         apiKey = "";
      }

      if (settingsCache == null) {
         settingsCache = "";
      }

      String apiUrl = apiKey + suffix + settingsCache;
      sessionManager = (SessionManager)callback.sessionManager;
      AdConfig config = sessionManager.adSender.config;
      Context context = sessionManager.context;
      AppConfig appManager = ManagerBase.getInstance();
      // A dry run happens only in debug mode, and only while the attempt count differs from the
      // retry count.
      boolean dryRun = appManager.isDebugMode() && appManager.attemptCount != appManager.getRetryCount();
      androidx.core.graphics.d_2 apiCallback = new androidx.core.graphics.d_2(callback);

      if (!TextUtils.isEmpty(apiUrl)) {
         ApiRequest scheduler = new ApiRequest(payload, apiUrl, config, context, dryRun);
         // If the receiver host is already ready, an error is logged and the payload is not sent.
         if (receiverHost.ready) {
            AdLog.logErrorSimple(AppContextHolder.tag, StringFog.decrypt("" ,""));
         } else {
            SendRunnable task = new SendRunnable(receiverHost, apiCallback, scheduler);

            try {
              // Each send gets its own new single-thread executor. A failure to submit the task is
              // logged, not rethrown.
              Executors.newSingleThreadExecutor().execute(task);
            } catch (Throwable throwable) {
              BridgeBase.logException(StringConstants.KEY,
                      StringFog.decrypt("" ,""), throwable, false);
            }
         }
      } else {
         String tag = AppContextHolder.tag;
         // With an empty URL, only a verbose log entry is written, and nothing is sent.
         AdLog.logVerboseDetailed(tag, tag, StringFog.decrypt("" ,""), true);
      }
   }
}
