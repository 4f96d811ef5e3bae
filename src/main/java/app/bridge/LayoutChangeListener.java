/*
 * Layout-change listener with two behaviours, chosen by kind. Kind 0 treats target as a
 * ViewStateManager: on each layout it collects views under parent, and if it finds any, it creates
 * a view, attaches the found views, and dispatches an empty JSON object to the first found view as
 * a WebView. Any other kind treats target as a TouchOverlayManager and, while the AdManager2
 * singleton is not yet initialized, asks it to add an overlay to parent as a ViewGroup. Throwables
 * in either branch are logged and not rethrown, so layout passes carry on.
 */
package app.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;
    public final Object parent;

    public LayoutChangeListener(int kind, Object target, Object parent) {
        this.kind = kind;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                Object rootView = parent;
                ViewStateManager vsm = (ViewStateManager) target;
                try {
                    ArrayList<View> foundViews = new ArrayList<>();
                    vsm.collectViews(rootView, foundViews);

                    // When no views are found, nothing else happens on this layout pass.
                    if (!foundViews.isEmpty()) {
                        View createdView = vsm.createView(rootView);
                        // When settings are disabled, this listener detaches itself from the
                        // created view so that view's later layouts do not repeat this work.
                        if (createdView != null && !vsm.settings.enabled) {
                            createdView.removeOnLayoutChangeListener(this);
                        }

                        vsm.attachViews(rootView, foundViews);
                        // The first found view is cast to WebView. Any other type throws
                        // ClassCastException, which the catch below logs.
                        vsm.dispatchToWebView(new JSONObject(), (WebView) foundViews.get(0), rootView);
                    }
                } catch (Throwable t) {
                    BridgeBase.logException(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""),
                            t, false);
                }
                break;
            }
            default: {
                AdManager2 am = AdManager2.getInstance();
                boolean isInitialized = false;
                // The initialized flag is read under the singleton's lock. Once it is true,
                // overlays stop being added.
                synchronized (am) {
                    isInitialized = am.initialized;
                }

                if (!isInitialized) {
                    try {
                        TouchOverlayManager hookManager = (TouchOverlayManager) target;
                        ViewGroup parentViewGroup = (ViewGroup) parent;
                        TouchOverlayManager.addOverlayIfNeeded(hookManager, parentViewGroup, this);
                    } catch (Throwable t) {
                        BridgeBase.logException(StringFog.decrypt("", ""),
                                StringFog.decrypt("", ""),
                                t, false);
                    }
                }
                break;
            }
        }
    }
}
