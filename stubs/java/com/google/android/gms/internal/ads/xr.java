// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class xr {
    /** The section's configuration JSON. */
    public Object a;
    /** The section this one reads its defaults from. */
    public Object b;

    /** Keeps the configuration JSON. */
    public synchronized void applyConfig(org.json.JSONObject data) {
        this.a = data;
    }

    /** The configuration JSON, or an empty object before any was applied. */
    public synchronized org.json.JSONObject getConfig() {
        return this.a instanceof org.json.JSONObject ? (org.json.JSONObject) this.a : new org.json.JSONObject();
    }
}
