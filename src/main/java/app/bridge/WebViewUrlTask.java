/*
 * Task that reads a WebView's original URL and resolves the session key tracked for that view
 * through the owner's owner. It then posts a CallbackTask2 carrying both values through
 * TaskRunner2.post.
 */
package app.bridge;

import android.webkit.WebView;

public final class WebViewUrlTask extends ErrorReportingTask {
    public final WebViewBridge owner;
    public final boolean loaded;
    public final String tag;
    public final WebView webView;

    public WebViewUrlTask(WebViewBridge owner, WebView webView, String tag, boolean loaded) {
        this.owner = owner;
        this.webView = webView;
        this.tag = tag;
        this.loaded = loaded;
    }

    @Override
    public void execute2() {
        WebView webView = this.webView;
        // The URL and key are read on the thread running this task, before the callback is posted.
        String url = webView.getOriginalUrl();
        Object sessionKey = this.owner.owner.resolveTrackedView(webView);
        CallbackTask2 callbackTask = new CallbackTask2(this, url, sessionKey);
        TaskRunner2.post(callbackTask);
    }
}
