// Stand-in for Google Play Games internals (com.google.android.gms.internal.games_v2): a shortcut request.
package com.google.android.gms.internal.games_v2;

public class zzhd {
    public a_2 c;
}
