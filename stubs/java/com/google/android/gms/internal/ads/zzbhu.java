// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a request body writer.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface zzbhu {
    void l(JsonWriter writer) throws IOException;
}
