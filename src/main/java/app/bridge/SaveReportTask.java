/*
 * Background task that stores a script message as JSON under a key built from the request's key
 * plus the message's request id. It first reads a counter for the request key from the resolver's
 * second store and saves only while that count is at most 10000. A failed counter read counts as
 * zero, an empty storage key is logged and skipped, and a message that fails to serialize is
 * dropped. Whatever happens, the release handle is posted afterwards if one was given.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

import app.installation.ChainedResolver;

public final class SaveReportTask extends ErrorReportingTask {
    public final ScriptMessage report;
    public final ReleasableHandle releaseCallback;
    public final ThreadSafeRequest task;

    public SaveReportTask(ThreadSafeRequest threadSafeRequest, ScriptMessage scriptMessage, ReleasableHandle releasableHandle) {
        this.task = threadSafeRequest;
        this.report = scriptMessage;
        this.releaseCallback = releasableHandle;
    }

    @Override
    public final void execute2() {
        ScriptMessage scriptMessage = this.report;
        ReleasableHandle releasableHandle = this.releaseCallback;
        ThreadSafeRequest threadSafeRequest = this.task;
        try {
            CallContext callContext = threadSafeRequest.context;
            // The counter key is the request key plus a fixed suffix.
            String countKey = threadSafeRequest.key + StringFog.decrypt("", "");
            ChainedResolver chainedResolver = (ChainedResolver) callContext.resolver;
            int count = 0;
            try {
                // Any failure here, including the CounterStore cast, leaves count at 0, so the
                // save still proceeds.
                count = ((CounterStore) chainedResolver.second).count(countKey);
            } catch (Throwable unused) {
            }
            // A count of exactly 10000 still saves. At 10001 and above the save is skipped, but
            // the handle is still released.
            if (count <= 10000) {
                String requestId = scriptMessage.requestId;
                String storageKey = threadSafeRequest.key + requestId;
                // Concatenation gives an empty key only when both parts are empty strings.
                if (TextUtils.isEmpty(storageKey)) {
                    AdLog.logErrorDetailed(ThreadSafeRequest.describe(threadSafeRequest), StringFog.decrypt("", ""), StringFog.decrypt("",
                            ""), null, null, true);
                    return;
                }
                String json;
                try {
                    json = scriptMessage.toJson().toString();
                } catch (JSONException unused2) {
                    return;
                }
                AdLog.logDebugDetailed(ThreadSafeRequest.describe(threadSafeRequest), StringFog.decrypt("", ""), StringFog.decrypt("", ""), json, true);
                // Stored through the request's call context under the concatenated key.
                threadSafeRequest.context.save(storageKey, json);
            }
        } finally {
            // Runs in finally so the handle is posted after the early returns and after an
            // exception too.
            if (releasableHandle != null) {
                TaskRunner2.post(releasableHandle);
            }
        }
    }
}
