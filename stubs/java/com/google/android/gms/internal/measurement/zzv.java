// Stand-in for Firebase measurement internals (com.google.android.gms.internal.measurement): log sink.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void a(zzs level, String message, List args, boolean noOrigin, boolean fromSource);
}
