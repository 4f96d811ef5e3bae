package com.google.android.gms.internal.ads;

import app.bridge.DispatchHandler;

// Holds the default handler that kind-16 handlers copy from.
public final class zzhdj {
    public static DispatchHandler b;
}
