// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): an ad whose pings are built and sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzcpq {
    public Object e;
    public Object f;
    public UrlBuilder g;
    public PingSender h;
    public zzdbd n;
    public zzcxi o;
    public final List adapters = new ArrayList();

    public List e() {
        return this.adapters;
    }

    public interface UrlBuilder {
        ArrayList b(Object response, Object config, boolean custom, String eventId, String value, List adapters, zzcxi configuration);
    }

    public interface PingSender {
        void a(List urls, zzdbd result);
    }
}
