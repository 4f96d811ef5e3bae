package com.applovin.impl;

import android.view.Surface;

import app.bridge.BackoffConfig;

// A rendered-frame event for a dispatcher's listener, posted to the dispatcher's handler.
public final class m9_2 implements Runnable {
    public final BackoffConfig dispatcher;
    public final Surface surface;
    public final long renderTimeMs;
    public final int kind;

    public m9_2(BackoffConfig dispatcher, Surface surface, long renderTimeMs, int kind) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
