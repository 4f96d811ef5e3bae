// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class zzbeu {
    public static final a5_2 v2 = new a5_2("gads:service_response_with_request:enabled", Boolean.FALSE);
    public static final a5_2 w2 = new a5_2("gads:binder_call_start_timestamp:enabled", Boolean.FALSE);
    public static final a5_2 y2 = new a5_2("gads:rendering_webview_load_html_end:enabled", Boolean.FALSE);
}
