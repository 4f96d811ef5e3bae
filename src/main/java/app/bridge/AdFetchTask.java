/*
 * Loads the stored entries for one index, turns each into a ScriptMessage and schedules a
 * ListDispatchTask with them. The read key comes from the session key plus a prefix. Empty values
 * and values that fail to decrypt are dropped. JSON that does not parse is reported and skipped.
 * If the task fails, reportError schedules an EmptyListDispatcher in place of the list dispatch.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class AdFetchTask extends ErrorReportingTask {
    public final ThreadSafeRequest session;

    public final int index;

    public final app.installation.InstallationStore adRequest;

    public AdFetchTask(
            ThreadSafeRequest session,
            int index,
            app.installation.InstallationStore adRequest) {
        this.session = session;
        this.index = index;
        this.adRequest = adRequest;
    }

    @Override
    public final void execute2() {
        ArrayList messages = new ArrayList<>();
        ThreadSafeRequest session = this.session;
        CallContext state = session.context;
        String prefix = StringFog.decrypt("", "");
        StringBuilder builder = new StringBuilder();
        // The session key and prefix are combined through the shared builder into the storage key
        // for readAll.
        String key = app.support.LibraryVersionRegistry.appendKey(session.key, prefix, builder);
        int index = this.index;
        app.holder.SecureStore store = (app.holder.SecureStore) state.store;
        HashMap responses;
        try {
            HashMap stored = ((KeyValueStore) store.storage).readAll(index, key);
            responses = new HashMap<>();
            for (String name : (Set<String>) stored.keySet()) {
                String value = (String) stored.get(name);
                // Null and empty values are skipped before decryption is attempted.
                if (value != null && !TextUtils.isEmpty(value)) {
                    try {
                        responses.put(name, ((Decryptor) store.decryptor).decrypt(value));
                    } catch (BridgeException e) {
                        // Entries that cannot be decrypted are skipped
                    }
                }
            }
        } catch (Throwable e) {
            responses = null;
        }
        for (String json : (Collection<String>) responses.values()) {
            try {
                // Each entry must hold a JSON object under the payload key; a missing request id
                // becomes an empty string, since optString defaults to that.
                JSONObject jsonObject = new JSONObject(json);
                JSONObject payload = jsonObject.getJSONObject(StringFog.decrypt("", ""));
                String requestId = jsonObject.optString(StringFog.decrypt("", ""));
                messages.add(new ScriptMessage(requestId, payload));
            } catch (Exception e) {
                // A malformed entry is reported with its raw text and skipped, so one bad entry
                // does not stop the rest from loading.
                ErrorReporter.report(ThreadSafeRequest.getLogTag(session), StringFog.decrypt("", ""),
                        app.text.TextUtil.join("", "", json),
                        null, null, true);
            }
        }
        // The messages follow the HashMap's iteration order, which is not defined.
        TaskRunner2.schedule(new ListDispatchTask(this, messages));
    }

    @Override
    public final void reportError(Throwable t) {
        // After the base reporting, an empty-list dispatcher is scheduled, so a failed fetch is
        // still followed by a dispatch step, as on the success path.
        super.reportError(t);
        TaskRunner2.schedule(new EmptyListDispatcher(this));
    }
}
