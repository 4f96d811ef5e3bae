// Stand-in for Google Play services base (com.google.android.gms.common.api.internal): connection callbacks.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void k(Bundle connectionHint);

    void q(int cause);

    void v(ConnectionResult result);
}
