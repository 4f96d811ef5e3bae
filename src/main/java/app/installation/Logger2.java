package app.installation;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzaoa;

/**
 * Transport-stream state: the payload reader of each pid (the reader map g) and the programs still
 * to map.
 */
public final class Logger2 extends zzaoa {
    public final SparseArray payloadReaders = g;
    public int pendingProgramCount;
}
