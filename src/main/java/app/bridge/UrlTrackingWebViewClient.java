/*
 * WebView client that reports page starts, finishes and URL loads to a WebViewTracker, and tells
 * true navigation apart from loads that stay on the first page. loading and loaded track where the
 * current page is in its lifecycle. originalUrl keeps the first original URL seen, and later loads
 * are compared with it.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlTrackingWebViewClient extends WebViewClient {
    public final WebViewTracker listener;
    public boolean loading = false;
    public boolean loaded = false;
    public String originalUrl = null;

    public UrlTrackingWebViewClient(WebViewTracker webViewTracker) {
        this.listener = webViewTracker;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.listener.dispatchPageVisible(webView);
        this.loading = false;
        this.loaded = true;
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.listener.dispatchPageVisible(webView);
        this.loading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request-based callback hands off to the string form, so both callback versions reach
        // the same decision.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean navigated;
        WebViewTracker webViewTracker = this.listener;
        String prefix = webViewTracker.tag;
        // URLs that start with the tracker's tag are consumed. The part after the tag goes to
        // dispatchError, and the WebView does not load the URL.
        if (str.startsWith(prefix)) {
            this.originalUrl = webView.getOriginalUrl();
            webViewTracker.dispatchError(webView, prefix, str.substring(prefix.length()));
            return true;
        }
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
        // A load that comes while a page is loading, after an earlier page has finished, counts as
        // navigation. Otherwise it counts only when both original URLs are known and differ, for
        // example first page a and current page b.
        if (this.loading && this.loaded) {
            navigated = true;
        } else if (webView.getOriginalUrl() == null || this.originalUrl == null || webView.getOriginalUrl().equals(this.originalUrl)) {
            navigated = false;
        } else {
            navigated = true;
        }
        webViewTracker.dispatchPageStarted(webView, str, navigated);
        this.loaded = true;
        this.loading = false;
        // Returning false lets the WebView load the URL itself.
        return false;
    }
}
