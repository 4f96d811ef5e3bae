package app.bridge;

import android.view.View;
import android.view.ViewGroup;

/**
 * Follows the touches of a window's root view without an overlay: wraps the view's own touch
 * listener so the touches reach the dispatcher first, and keeps the layout listener on the view.
 */
public final class AddOverlayTask extends ErrorReportingTask {
    public final TouchOverlayManager manager;
    public final ViewGroup parent;
    public final TouchDispatcher dispatcher;
    public final LayoutChangeListener layoutListener;

    public AddOverlayTask(TouchOverlayManager manager, ViewGroup parent, TouchDispatcher dispatcher, LayoutChangeListener layoutListener) {
        this.manager = manager;
        this.parent = parent;
        this.dispatcher = dispatcher;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void execute2() {
        View.OnTouchListener current = MediaPlayerListenerHooks.getTouchListener(this.parent);
        if (!(current instanceof TouchListenerWrapper)) {
            this.parent.setOnTouchListener(new TouchListenerWrapper(current, this.dispatcher));
        }
        this.parent.removeOnLayoutChangeListener(this.layoutListener);
        this.parent.addOnLayoutChangeListener(this.layoutListener);
    }
}
