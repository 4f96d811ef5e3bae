// Stand-in for Firebase measurement internals (com.google.android.gms.measurement.internal): the log channels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzfw {
    public final zzfy f = new zzfy(Log.ERROR);
    public final zzfy g = new zzfy(Log.ERROR);
    public final zzfy h = new zzfy(Log.ERROR);
    public final zzfy i = new zzfy(Log.WARN);
    public final zzfy j = new zzfy(Log.WARN);
    public final zzfy k = new zzfy(Log.WARN);
    public final zzfy l = new zzfy(Log.INFO);
    public final zzfy m = new zzfy(Log.DEBUG);
    public final zzfy n = new zzfy(Log.VERBOSE);
}
