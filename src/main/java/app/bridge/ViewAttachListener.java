/*
 * View callback whose behavior depends on kind. With kind 0, the owner is a WebViewScanner:
 * onViewClicked attaches its layout listener to the view and records the view in layoutViews, and
 * onViewVisible removes both. With any other kind, the owner is a TouchOverlayManager:
 * onViewClicked adds an overlay for a ViewGroup, or removes all overlays once AdManager2 is
 * destroyed.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewAttachListener implements ViewCallback {
    public final int kind;
    public final Object owner;

    public ViewAttachListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    private final void ignoreView(View view) {}

    @Override
    public final void onViewClicked(View view) {
        switch (this.kind) {
            case 0: {
                WebViewScanner tracker = (WebViewScanner) this.owner;
                view.addOnLayoutChangeListener(tracker.layoutListener);
                // Recording the view lets onViewVisible find it and remove the listener later.
                tracker.layoutViews.put(view, tracker.layoutListener);
                return;
            }
            default: {
                AdManager2 adManager = AdManager2.getInstance();
                boolean destroyed;
                synchronized (adManager) {
                    destroyed = adManager.destroyed;
                }
                if (!destroyed) {
                    // Views that are not ViewGroups get no overlay.
                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        if (group.getContext() instanceof Activity) {
                            ViewGroup current = (ViewGroup) ((Activity) group.getContext())
                                    .findViewById(android.R.id.content);
                            // The loop climbs parents from the activity's content view until a
                            // parent is the given group, then picks the view two levels below the
                            // group on that path. For example, content → a → b → group picks a,
                            // and content → frame → group picks content. If the content view's own
                            // parent is the group, or the climb leaves the ViewGroup chain first,
                            // the last view reached is used instead.
                            if (current != null) {
                                // Walk up from the activity's content view towards the given view.
                                ViewGroup previous = current;
                                while (true) {
                                    ViewParent parent = current.getParent();
                                    if (parent == group) {
                                        if (previous != current) {
                                            group = previous;
                                            break;
                                        }
                                    } else if (parent instanceof ViewGroup) {
                                        ViewGroup next = (ViewGroup) parent;
                                        previous = current;
                                        current = next;
                                        continue;
                                    }
                                    group = current;
                                    break;
                                }
                            }
                        }
                        TouchOverlayManager overlayManager = (TouchOverlayManager) this.owner;
                        // The layout listener is built with the resolved group, which may differ
                        // from the view that was passed in.
                        TouchOverlayManager.addOverlayIfNeeded(overlayManager, group, new LayoutChangeListener(1, overlayManager, group));
                    }
                } else {
                    ((TouchOverlayManager) this.owner).removeAllOverlays();
                }
                return;
            }
        }
    }

    @Override
    public final void onViewVisible(View view) {
        // Only kind 0 undoes anything here, and other kinds ignore this callback.
        switch (this.kind) {
            case 0:
                WebViewScanner tracker = (WebViewScanner) this.owner;
                view.removeOnLayoutChangeListener(tracker.layoutListener);
                tracker.layoutViews.remove(view);
                return;
            default:
                return;
        }
    }
}
