package app.bridge;

/** Binds the chrome-side events of a tracked WebView to its tracker. */
public final class WebViewBinder {
    public final WebViewTracker tracker;

    public WebViewBinder(WebViewTracker tracker) {
        this.tracker = tracker;
    }
}
