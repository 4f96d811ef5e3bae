/*
 * Serves cached string values keyed by a request, and starts a background fetch when the manager
 * allows it. loadOrFetch normalizes the request through resolveRequest. It then either queues the
 * request in pendingRequests while the manager is not idle, or calls fetchAsync at once. Either
 * way it returns what the cache holds for the key right now, so a caller may get null or an older
 * value before the callback fires. fetchAsync builds a URL from the request key and the session
 * key and runs a ConfigLoader on a new single-thread executor. The constructor posts an
 * InitCallback to the manager's main handler, wrapped in a ConfigReadyCallback.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdLoader {
    public static final String tag;
    /** Password of the encrypted configuration files. */
    public static final String cryptKey;
    /**
     * Local store that loadOrFetch reads by key and that fetchAsync checks before fetching; it is
     * built from the context and two constant names.
     */
    public final CallContext cache;
    public final AppContextHolder config;
    public final String sessionKey;
    /**
     * Requests that arrived while the manager was not idle; loadOrFetch adds to it only while
     * holding this loader's lock.
     */
    public final ArrayList<PendingRequest> pendingRequests = new ArrayList<>();

    static {
        cryptKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        tag = StringFog.decrypt("", "");
    }

    public AdLoader(Context context, AppContextHolder config, String key) {
        this.cache = new CallContext(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.config = config;
        this.sessionKey = key;
        AppConfig appConfig = ManagerBase.getInstance();
        InitCallback initCallback = new InitCallback(this, 4);
        Handler handler = appConfig.mainHandler;
        // The main handler may be null; in that case the constructor never posts the init
        // callback.
        if (handler != null) {
            handler.post(new ConfigReadyCallback(appConfig, initCallback));
        }
    }

    public final void fetchAsync(CacheKeyBuilder request, StringCallback callback) {
        CacheKeyBuilder request2 = resolveRequest(request);
        String builtKey = request2.buildKey();
        StringBuilder builder = new StringBuilder();
        String session;
        // Read under the loader's lock, the same lock loadOrFetch holds around its idle check.
        synchronized (this) {
            session = this.sessionKey;
        }
        String url = BridgeBase.buildUrl("", "", builtKey, builder.append(session));
        // Turns the built key into a cache key by replacing one constant substring, the same
        // change loadOrFetch makes, so both look up the same entry.
        String key = request2.buildKey().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        // Fetches only when the manager is enabled, and then either when it is allowed or when
        // nothing is cached for the key yet, so an enabled but disallowed manager still fetches on
        // a cache miss.
        if (ManagerBase.getInstance().isEnabled() && (ManagerBase.getInstance().isAllowed() || this.cache.getString(key) == null)) {
            // The loader gets the original request, while the URL and cache key come from the
            // resolved one.
            ConfigLoader configLoader = new ConfigLoader(this, url, request, key, callback);
            String str = StringConstants.KEY;
            try {
                // Each call creates its own executor; if starting it throws, the error is logged
                // and swallowed.
                Executors.newSingleThreadExecutor().execute(configLoader);
            } catch (Throwable th) {
                BridgeBase.logError(StringConstants.KEY, StringFog.decrypt("", ""), th, false);
            }
        }
    }

    public final String loadOrFetch(CacheKeyBuilder cacheKeyBuilder, StringCallback callback) {
        // Requests missing a name or a version return null at once, with no queuing or fetch.
        if (TextUtils.isEmpty(cacheKeyBuilder.name) || TextUtils.isEmpty(cacheKeyBuilder.version)) {
            return null;
        }
        String key = resolveRequest(cacheKeyBuilder).buildKey().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        boolean fetchNow = false;
        // The idle check and the queue add happen under one lock, so each request is either queued
        // or fetched here, not both.
        synchronized (this) {
            if (!ManagerBase.getInstance().isIdle()) {
                this.pendingRequests.add(new PendingRequest(this, cacheKeyBuilder, callback));
            } else {
                fetchNow = true;
            }
        }
        if (fetchNow) {
            fetchAsync(cacheKeyBuilder, callback);
        }
        // Returns the cached value at once, which is null on first use; fresh data reaches the
        // caller through the callback.
        return this.cache.getString(key);
    }

    /**
     * Only DetectionEvent requests are rewritten here. When the config JSON has a certain key and
     * the region differs from the request's version, withEndpoint(region) supplies a new request.
     * applyEndpoint then sets the id, and it also skips other request types.
     */
    public static CacheKeyBuilder resolveRequest(CacheKeyBuilder request) {
        if (request instanceof DetectionEvent) {
            AppConfig config = ManagerBase.getInstance();
            JSONObject json;
            synchronized (config) {
                json = (JSONObject) config.a;
            }
            if (json.has(StringFog.decrypt("", ""))) {
                String region = config.getRegion();
                if (!region.equals(request.version)) {
                    request = ((DetectionEvent) request).withEndpoint(region);
                }
            }
        }
        applyEndpoint(request);
        return request;
    }

    /**
     * Sets the request's id in place. Requests without withSuffix get one constant id; requests
     * with it get one of two others, chosen by a boolean flag in the config JSON that counts as
     * false when absent.
     */
    public static void applyEndpoint(CacheKeyBuilder cacheKeyBuilder) {
        if (!(cacheKeyBuilder instanceof DetectionEvent)) {
            return;
        }
        if (!cacheKeyBuilder.withSuffix) {
            cacheKeyBuilder.id = StringFog.decrypt("", "");
            return;
        }
        AppConfig config = ManagerBase.getInstance();
        JSONObject json;
        synchronized (config) {
            json = (JSONObject) config.a;
        }
        if (json.optBoolean(StringFog.decrypt("", ""))) {
            cacheKeyBuilder.id = StringFog.decrypt("", "");
        } else {
            cacheKeyBuilder.id = StringFog.decrypt("", "");
        }
    }
}
