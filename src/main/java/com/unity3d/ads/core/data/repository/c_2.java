package com.unity3d.ads.core.data.repository;

import java.util.concurrent.Callable;

import g9.b_2;
import g9.g_2;

/**
 * kind 3: applies Remote Config settings, storing the minimum fetch interval where the fetch
 * reads it ("minimum_fetch_interval_in_seconds").
 */
public final class c_2 implements Callable {
    public final int kind;
    public final b_2 remoteConfig;
    public final g_2 settings;

    public c_2(int kind, b_2 remoteConfig, g_2 settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.g.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
