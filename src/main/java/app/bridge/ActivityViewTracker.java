package app.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.app.Activity;
import android.webkit.WebView;

/**
 * Tracker state of an activity's WebViews: a WebView is tracked under the activity it runs in.
 */
public final class ActivityViewTracker extends WebViewTracker2 {
    @Override
    public final Object resolveTrackedView(WebView webView) {
        Context context = webView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
