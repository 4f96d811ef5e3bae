package app.compat;

import android.content.Context;
import android.text.TextUtils;

import app.bridge.AdConfig;
import app.bridge.AdEventListener;
import app.bridge.AdLog;
import app.bridge.AppConfig;
import app.bridge.ConfigLoader;
import app.bridge.MethodCacheKey;
import app.bridge.TimedRecord;

import org.json.JSONObject;

// An object-graph search request (kind 15): the matcher it runs (source), the field filter (result)
// and the limits its field paths are cached under (cacheKey).
// Built with three objects it is kind 14, the script function that takes a tracked activity's
// events (router, function, name), or kind 16, the remote configuration fetch (configuration,
// context, start parameters), which takes the server's answer as an AdEventListener.
public final class DeferredResult implements AdEventListener {
    public final int kind;
    public Object source;
    public Object result;
    public final Object cacheKey;
    public Object first;
    public Object second;
    public Object third;
    public boolean flag;

    public DeferredResult(int kind) {
        this.kind = kind;
        this.cacheKey = kind == 15 ? new MethodCacheKey() : null;
    }

    public DeferredResult(int kind, Object first, Object second, Object third, boolean flag) {
        this(kind);
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /** Kind 16: stores, applies and announces the configuration the server sent. */
    @Override
    public final void onSuccess(TimedRecord record) {
        if (this.kind != 16) {
            return;
        }
        AppConfig config = (AppConfig) this.first;
        try {
            String body = ConfigLoader.decodeConfig(record.name);
            if (!TextUtils.isEmpty(body)) {
                JSONObject json = new JSONObject(body);
                this.result = json;
                config.store.putString(AppConfig.cacheKey, json.toString());
                config.store.putString(AppConfig.lastSyncKey, Long.toString(System.currentTimeMillis()));
                config.applyConfig(json);
                config.postUpdate();
                return;
            }
        } catch (Exception e) {
            AdLog.logErrorDetailed(AppConfig.logTag, AppConfig.logTag, String.valueOf(e), e, null, false);
        }
        onFailure(record, null);
    }

    /** Kind 16: fetches again until the configured number of tries is used, then announces the configuration it has. */
    @Override
    public final void onFailure(TimedRecord record, String errorMessage) {
        if (this.kind != 16) {
            return;
        }
        AppConfig config = (AppConfig) this.first;
        boolean again;
        synchronized (config) {
            config.attemptCount++;
            again = config.attemptCount < config.getRetryCount();
        }
        if (again) {
            config.fetchConfig((Context) this.second, (AdConfig) this.third, false);
        } else {
            config.postUpdate();
        }
    }
}
