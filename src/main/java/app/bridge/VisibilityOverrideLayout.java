/*
 * A relative layout that passes every intercepted touch event to its owner before normal
 * interception. When created hidden, it reports INVISIBLE from getVisibility whatever visibility
 * is actually set.
 */
package app.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class VisibilityOverrideLayout extends RelativeLayout {
    public final TouchOverlayManager owner;
    public final boolean hidden;

    public VisibilityOverrideLayout(TouchOverlayManager touchOverlayManager, Context context, boolean hidden) {
        super(context);
        this.owner = touchOverlayManager;
        this.hidden = hidden;
    }

    @Override // android.view.View
    public final int getVisibility() {
        if (this.hidden) {
            // 4 is View.INVISIBLE; only the value callers read changes, not the visibility stored
            // on the view.
            return 4;
        }
        return super.getVisibility();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // The touch is only observed here, and the return value is still the superclass's
        // decision.
        TouchOverlayManager.dispatchTouch(this.owner, ev);
        return super.onInterceptTouchEvent(ev);
    }
}
