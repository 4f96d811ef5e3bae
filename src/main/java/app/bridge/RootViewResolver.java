/*
 * Finds the topmost View above a web view by following parents while each parent is itself a View.
 */
package app.bridge;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

public final class RootViewResolver extends WebViewTracker2 {
    @Override
    public final Object resolveTrackedView(WebView webView) {
        View view = webView;
        Rect rect = ViewConstants.sharedRect;
        // Stops at the first parent that is not a View, or at a null parent, so a detached web
        // view is returned as is.
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
