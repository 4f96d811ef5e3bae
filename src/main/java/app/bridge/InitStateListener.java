/*
 * Receives the ad quality SDK's init result and forwards it through the host task's
 * InitErrorReporter. On failure, the error and message go to the reporter's listeners. On success,
 * if the reporter is enabled, it builds an event holding the time elapsed since the reporter's
 * recorded start and sends it in the background, at most once per reporter. In every success case,
 * including when the reporter is disabled, it then posts an InitListenerNotifier through
 * Dispatcher.
 */
package app.bridge;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitStateListener implements ISAdQualityInitListener {
    public final SdkInitTask host;

    public InitStateListener(SdkInitTask sdkInitTask) {
        this.host = sdkInitTask;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        InitErrorReporter reporter = host.sdk.errorReporter;
        reporter.dispatchError(reporter.listeners, error, message);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        InitErrorReporter instance = host.sdk.errorReporter;
        if (instance.enabled) {
            String nameEvent = StringFog.decrypt("", "");
            JSONObject dataObject = new JSONObject();

            try {
                JSONObject kv = dataObject;
                String key = StringFog.decrypt("", "");
                long startTime;
                // Reads startTimeMs while holding the reporter's monitor.
                synchronized (instance) {
                    startTime = instance.startTimeMs;
                }

                // A start time of zero or less counts as not recorded, so the duration key is left
                // out and the event is sent with empty data. For example, a start of 1000 ms and a
                // current time of 1250 ms stores 250.
                if (startTime > 0) {
                    String tag = AdManager2.TAG;
                    long now = SystemClock.elapsedRealtime();
                    kv.put(key, now - startTime);
                }
            } catch (JSONException e) {
            }

            AtomicBoolean reported = instance.reported;

            // compareAndSet lets only the first success callback on this reporter send the event,
            // even when callbacks run at the same time. Later calls skip straight to the notifier.
            if (reported.compareAndSet(false, true)) {
                DispatchTask task0 = new DispatchTask(instance, nameEvent, dataObject);
                Dispatcher.runInBackground(task0);
            }
        }

        Dispatcher.post(new InitListenerNotifier(instance));
    }
}
