/*
 * Sets up remote configuration for the game and gives native code integer lookups on it. execute()
 * fetches the config object, sets a 30-second minimum fetch interval, loads defaults from the
 * resource defaultsResId, then chains a fetch and follow-up tasks ending in a
 * FetchCompleteListener bound to the activity. RemoteConfig_getInt reads through the static
 * activity and instance fields and the remoteConfig that execute() stored. It returns 0 until all
 * three are set.
 */
package com.torvono.FirebaseGoogleAnalytics;

import app.dispatch.TaskDispatcher;
import app.engine.UiTask;

import android.content.res.Resources;
import android.util.Log;

import logging.ErrorLogListener;

import com.applovin.impl.oa_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.torvono.DeathWorm_Free.DeathWorm;

import fetch.FetchContinuation;

import g9.a_2;
import g9.b_2;
import g9.j_2;

import app.files.c_2;
import app.files.f_2;
import app.files.g_2;

import java.util.HashMap;
import java.util.HashSet;

import listeners.FetchCompleteListener;

import org.json.JSONException;

public class PluginFirebaseRemoteConfig extends UiTask {

    public static DeathWorm activity = null;
    public static PluginFirebaseRemoteConfig instance = null;
    public static native void ndkOnSetDefaultsReady(int res);
    public static native void ndkOnRemoteConfigReady(int res);
    public b_2 remoteConfig = null;
    public static int defaultsResId = 0;

    /**
     * Looks the key up first in the activated values and then in the defaults, returning 0 if
     * neither holds a number. JSON getLong also accepts numeric strings, so "12" gives 12. Text
     * such as "abc" throws and falls through to the next source. intValue keeps only the low 32
     * bits, so 4294967301 gives 5.
     */
    public static int RemoteConfig_getInt(final String key) {
        int res = 0;
        if ((activity == null) || (instance == null)) return res;
        if (instance.remoteConfig == null) return res;
        g_2 getHandler = instance.remoteConfig.h;
        // Look up the activated configs first
        Long value;
        c_2 activeConfigs = getHandler.c.c();
        if (activeConfigs != null) {
            try {
                value = activeConfigs.b.getLong(key);
            }
            catch (JSONException e) {
                value = null;
            }
        }
        else {
            value = null;
        }
        if (value != null) {
            c_2 activated = getHandler.c.c();
            if (activated != null) {
                // Notify the registered listeners about the accessed key
                synchronized (getHandler.a) {
                    // Each registered listener is handed the key and the activated values through
                    // the handler's executor. This only happens when the value came from the
                    // activated set.
                    for (BiConsumer listener : (HashSet<BiConsumer>) getHandler.a) {
                        getHandler.b.execute(new TaskDispatcher(listener, key, activated, 28));
                    }
                }
            }
            res = value.intValue();
        }
        else {
            // Fall back to the defaults
            Long defaultValue = null;
            c_2 defaults = getHandler.d.c();
            if (defaults != null) {
                try {
                    defaultValue = defaults.b.getLong(key);
                }
                catch (JSONException e) {}
            }
            if (defaultValue != null) {
                res = defaultValue.intValue();
            }
            else {
                Log.w("FirebaseRemoteConfig", "No value of type 'Long' exists for parameter key '" + key + "'.");
                res = 0;
            }
        }
        return res;
    }

    @Override
    public final void execute() {
        // Cleared first so that every early return leaves remoteConfig null and
        // RemoteConfig_getInt answers 0.
        remoteConfig = null;
        try {
            remoteConfig = ((j_2)p7.g_2.c().b(j_2.class)).a();
        }
        catch ( IllegalStateException e) {
            return;
        }
        // Settings with a minimum fetch interval of 30 seconds
        g9.g_2 configSettingsBuilder = new g9.g_2(0);
        configSettingsBuilder.a = 30L;
        g9.g_2 configSettings = new g9.g_2(0);
        configSettings.a = configSettingsBuilder.a;
        // Applies the settings as a call on remoteConfig's executor. Nothing waits for it, so it
        // can still be pending when the fetch below starts.
        Tasks.call(remoteConfig.c, new com.unity3d.ads.core.data.repository.c_2(3, remoteConfig, configSettings));
        // Set default Remote Config values from resources
        try {
            // defaultsResId starts at 0. If it does not name a resource, the NotFoundException
            // branch drops remoteConfig and no fetch is made.
            Task task = remoteConfig.b(defaultsResId);
            task = task.addOnCompleteListener(new ErrorLogListener(this, 3));
        }
        catch (Resources.NotFoundException e) {
            remoteConfig = null;
            return;
        }
        
        f_2 fetcher = remoteConfig.g;
        long fetchIntervalInSeconds = f_2.j;
        // A stored minimum_fetch_interval_in_seconds takes precedence over the default in f_2.j.
        fetchIntervalInSeconds = fetcher.h.a.getLong("minimum_fetch_interval_in_seconds", fetchIntervalInSeconds);

        // The copy adds the fetch-type header to this request without changing fetcher.i.
        HashMap <String, String>customHeaders = new HashMap<>(fetcher.i);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        // Each onSuccessTask step runs only if the step before it succeeded; a failure skips
        // straight to the completion listener. Adding that listener with the activity scopes it to
        // the activity's lifecycle.
        Task task = fetcher.f.b().continueWithTask(fetcher.c,
            new FetchContinuation(fetcher, fetchIntervalInSeconds, customHeaders));
        task = task.onSuccessTask(x7.j_2.INSTANCE, 
            new oa_2(24));
        task = task.onSuccessTask(remoteConfig.c, 
            new a_2(remoteConfig));
        task = task.addOnCompleteListener(activity, new FetchCompleteListener());
    }

}
