package app.compat;

import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Passes a WebView's render-process-gone event on to another client, on the API levels that have it.
 */
public final class RenderProcessHelper {
    private RenderProcessHelper() {
    }

    public static boolean dispatchRenderProcessGone(WebViewClient client, WebView webView, RenderProcessGoneDetail detail) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return client.onRenderProcessGone(webView, detail);
        }
        return false;
    }
}
