/*
 * Validates one ad network instance before its load starts. It first stores a session entry for
 * the instance under its config key, then takes one outcome. The instance is skipped when the
 * adapter name equals a fixed value or the host already tracks the instance. It fails with a
 * version-not-supported event and an error report when the adapter version lies outside the
 * configured range. Otherwise it creates a LoadTask, which runs at once when the instance is ready
 * or nothing is pending, and is queued in the listener's PendingState otherwise.
 */
package app.bridge;

import android.text.TextUtils;

import app.listener.ListenerHolder;
import app.queue.PendingState;
import app.timer.Timer;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValidateAdTask extends ErrorReportingTask {

    public final AdListener2 host;
    public final SessionTracker adInstance;
    public final String instanceId;
    public final String detail;

    public ValidateAdTask(AdListener2 host, SessionTracker adInstance, String instanceId, String detail) {
        this.host = host;
        this.adInstance = adInstance;
        this.instanceId = instanceId;
        this.detail = detail;
    }

    @Override
    public final void execute2() throws JSONException {
        JSONObject entry = AdListener2.buildSessionEntry(host, adInstance);
        entry.put(StringFog.decrypt("", ""), true);
        // Stored before any branch, so the session map holds an entry for this instance even when
        // validation fails.
        AdListener2.getSessionMap(host).put(adInstance.configSource.key, entry);
        String currentName = adInstance.settings.getName();
        ListenerHolder listenerHolder = host.listenerHolder;
        if (StringFog.decrypt("", "").equals(currentName)) {
            AdLog.logDebugRemote(StringFog.decrypt("", ""), adInstance.configSource.name + StringFog.decrypt("", ""));
            if (listenerHolder != null) {
                String instance = instanceId;
                Handler2 value = Handler2.SKIPPED;
                TaskRunner2.post(new ListenerTask(listenerHolder, instance, value));
            }
        } else if (host.isTracked(instanceId)) {
            AdLog.logDebugRemote(StringFog.decrypt("", ""), adInstance.configSource.name + StringFog.decrypt("", ""));
            if (listenerHolder != null) {
                String instance = instanceId;
                Handler2 value = Handler2.SKIPPED;
                TaskRunner2.post(new ListenerTask(listenerHolder, instance, value));
            }
            entry.put(StringFog.decrypt("", ""), true);
        } else {
            ConfigStore configStore = ManagerBase.getInstance();
            JSONObject data;
            synchronized (configStore) {
                data = (JSONObject) configStore.data;
            }
            // When the config sets the ignore-version-check flag, the range test is skipped and
            // loading proceeds.
            boolean versionCheckDisabled = data.optBoolean(configStore.ignoreVersionCheckKey);
            if (!versionCheckDisabled) {
                // the adapter's version has to lie between the supported minimum and maximum
                if (!AdListener2.WILDCARD.equals(currentName) && (TextUtils.isEmpty(currentName) || SdkUtils.compareVersions(currentName, adInstance.configSource.minVersion) < 0 || SdkUtils.compareVersions(currentName, adInstance.configSource.maxVersion) > 0)) {
                    // Reached when the wildcard does not apply and the name is empty, below
                    // minVersion or above maxVersion. A name equal to either bound passes, because
                    // only strict comparisons fail.
                    entry.put(StringFog.decrypt("", ""), false);
                    if (listenerHolder != null) {
                        String instance = instanceId;
                        Listener value = Listener.VERSION_NOT_SUPPORTED;
                        TaskRunner2.post(new ListenerStateTask(listenerHolder, instance, value));
                    }
                    String tag = StringFog.decrypt("", "");
                    StringBuilder sb = new StringBuilder();
                    sb.append(detail);
                    SdkUtils.appendField("", "", currentName, sb);
                    SdkUtils.report(tag, SdkUtils.buildMessage("", "", sb), null, true, true, false);
                    // The SDK-level init failure callback fires only for a ready instance. A
                    // non-ready instance gets just the listener event and the report.
                    if (adInstance.isReady()) {
                        host.getSdkCallback().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                                SdkUtils.buildMessage("", "", new StringBuilder().append(adInstance.configSource.name).append(StringFog.decrypt("", "")).append(adInstance.settings.getName())));
                    }
                    entry.remove(StringFog.decrypt("", ""));
                    // Returns early, so no LoadTask is created for an unsupported version.
                    return;
                }
            }
            LoadTask event = new LoadTask(host, adInstance, instanceId);
            // A ready instance loads immediately. An instance that is not ready and has no
            // listener holder gets nothing run.
            if (adInstance.isReady()) {
                TaskRunner2.execute(event);
            } else if (listenerHolder != null) {
                String key = instanceId;
                PendingState pendingState = (PendingState) listenerHolder.pending;
                // With no pending state, or with one already marked loaded, the load runs now.
                if (pendingState == null) {
                    TaskRunner2.execute(event);
                } else {
                    // Otherwise the load is wrapped in a Timer and queued with its key and the
                    // current time.
                    Timer timer = new Timer(event, 9);
                    if (pendingState.loaded) {
                        TaskRunner2.execute(event);
                    } else {
                        ((ArrayList) pendingState.queue).add(new TimedEntry(key, timer, System.currentTimeMillis()));
                        if (pendingState.flushing) {
                            // report every queued entry that has not been reported yet
                            ArrayList copy = new ArrayList<>((ArrayList) pendingState.queue);
                            Iterator iter = copy.iterator();
                            while (iter.hasNext()) {
                                TimedEntry timedEntry = (TimedEntry) iter.next();
                                if (!timedEntry.dirty) {
                                    timedEntry.dirty = true;
                                    ListenerHolder owner = (ListenerHolder) pendingState.owner;
                                    String str = timedEntry.key;
                                    Listener value = Listener.DELAYED;
                                    TaskRunner2.post(new ListenerStateTask(owner, str, value));
                                }
                            }
                        }
                    }
                }
            }
        }
        entry.remove(StringFog.decrypt("", ""));
    }

    @Override
    public final void reportError(Throwable exception) {
        ListenerHolder listenerHolder = host.listenerHolder;
        if (listenerHolder != null) {
            String instance = instanceId;
            Listener value = Listener.VALIDATION_FAILED;
            TaskRunner2.post(new ListenerStateTask(listenerHolder, instance, value));
        }
        SdkUtils.report(StringFog.decrypt("", ""), StringFog.decrypt("", "") + instanceId, exception, true, true, true);
    }
}
