// Stand-in for a Google Play Games helper (shrunk as n6.b_2).
package n6;

import com.google.android.gms.internal.games_v2.a_2;
import com.google.android.gms.internal.games_v2.zzhd;

public final class b_2 {
    public static a_2 b(zzhd request) {
        return request.c != null ? request.c : a_2.e;
    }
}
