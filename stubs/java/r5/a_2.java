// Stand-in for a Google Mobile Ads timing helper (shrunk as r5.a_2).
package r5;

import android.os.Bundle;

import com.google.android.gms.ads.internal.zzt;

public final class a_2 {
    // Records the clock's current time under the key.
    public static void u(zzt.Clock clock, Bundle extras, String key) {
        if (extras != null) {
            extras.putLong(key, clock.a());
        }
    }
}
