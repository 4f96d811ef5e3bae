/*
 * Holds a WebView, and optionally a listener, through weak references so the holder does not keep
 * them alive; attached starts out false.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WeakViewHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public WeakReference listenerRef;
    public final WeakReference viewRef;
    public boolean attached;

    public WeakViewHolder(WebView webView) {
        this.viewRef = new WeakReference(webView);
    }

}
