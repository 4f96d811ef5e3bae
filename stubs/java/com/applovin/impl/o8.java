// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class o8 {
    public static void b(android.webkit.WebView webView, String videoUrl, s4_2 listener) {
    }
}
