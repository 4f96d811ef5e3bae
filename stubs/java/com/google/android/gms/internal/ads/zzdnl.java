// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a validator web view with its message sink.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class zzdnl {
    public MessageSink b;

    public interface MessageSink {
        void d(HashMap message);
    }
}
