/*
 * Routes a touch by mode. Mode 0 posts the event to the main thread and does not consume it. Every
 * other mode hands it straight to the overlay manager and reports it consumed.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements TouchListener {
    public final int mode;
    public final Object target;

    public TouchDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Returning false leaves the event unconsumed, since the real handling happens
                // later on the main thread.
                TaskRunner2.runOnMain(new TouchEventTask(this, touchListenerWrapper, view, motionEvent));
                return false;
            default:
                // Any mode other than 0 requires target to be a TouchOverlayManager, or the cast
                // throws.
                TouchOverlayManager.dispatchTouch((TouchOverlayManager) this.target, motionEvent);
                return true;
        }
    }
}
