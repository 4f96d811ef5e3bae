/*
 * Calls the scanner's trackView on a view each time that view's layout changes.
 */
package app.layout;

import android.view.View;

import app.bridge.BridgeBase;
import app.bridge.WebViewScanner;

/** Scans a view again for the scanner each time its layout changes. */
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final WebViewScanner scanner;
    public final int kind;

    public ViewLayoutListener(WebViewScanner scanner, int kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any Throwable from trackView is caught and logged with the scanner's tag and the view's
        // class name. It does not propagate into the layout pass that called this listener.
        try {
            this.scanner.trackView(view);
        } catch (Throwable e) {
            BridgeBase.logError(WebViewScanner.TAG, view.getClass().getName(), e, false);
        }
    }
}
