// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a transport stream reader with its section readers by PID.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class zzaoa {
    public final SparseArray g = new SparseArray();
}
