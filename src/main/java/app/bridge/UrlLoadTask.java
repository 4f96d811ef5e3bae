/*
 * Decides whether a URL loaded in a WebView should produce a WebViewUrlTask. Nothing happens
 * unless the owning tracker has logging enabled. An absent or empty sessionList lets every URL
 * through. Otherwise only a URL starting with one of the listed prefixes is submitted.
 */
package app.bridge;

import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

public final class UrlLoadTask extends ErrorReportingTask {

    public final WebViewBridge bridge;

    public final WebView webView;

    public final String url;

    public final boolean flag;

    public UrlLoadTask(WebViewBridge webViewBridge, WebView webView, String str, boolean z) {
        this.bridge = webViewBridge;
        this.webView = webView;
        this.url = str;
        this.flag = z;
    }

    @Override
    public final void execute2() {
        WebViewBridge webViewBridge = this.bridge;
        WebViewTracker2 webViewTracker = webViewBridge.owner;
        if (webViewTracker.loggingEnabled) {
            List list = webViewTracker.sessionList;
            boolean z = this.flag;
            WebView webView = this.webView;
            String str = this.url;
            // With the list holding the prefix `p`, the URL `p/x` is submitted and `q/x` is
            // dropped without any task.
            if (list != null && !list.isEmpty()) {
                Iterator it = webViewTracker.sessionList.iterator();
                while (it.hasNext()) {
                    if (str.startsWith((String) it.next())) {
                        Dispatcher.submit(new WebViewUrlTask(webViewBridge, webView, str, z));
                        // The return after the first matching prefix ensures overlapping prefixes
                        // still submit only one task.
                        return;
                    }
                }
                return;
            }
            Dispatcher.submit(new WebViewUrlTask(webViewBridge, webView, str, z));
        }
    }
}
