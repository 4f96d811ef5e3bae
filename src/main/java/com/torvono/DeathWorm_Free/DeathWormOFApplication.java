package com.torvono.DeathWorm_Free;

import android.app.Application;

/**
 * The application object (manifest android:name). instance is set in onCreate, before any
 * activity class is loaded, so DeathWorm's static block can load the native library through it.
 */
public class DeathWormOFApplication extends Application {

    public static DeathWormOFApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
