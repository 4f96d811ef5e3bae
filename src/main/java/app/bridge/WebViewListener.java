package app.bridge;

import android.webkit.WebView;

/** Takes the page events of a tracked WebView: a page started, became visible, a command and a resource. */
public interface WebViewListener {
    void dispatchPageStarted(WebView view, String url, boolean flag);

    void dispatchPageVisible(WebView view);

    void dispatchError(WebView view, String source, String detail);

    void dispatchResource(WebView view, String url);
}
