/*
 * Defers a touch event. It captures the dispatcher, listener wrapper, view and MotionEvent, and
 * when run as an ErrorReportingTask passes them to the dispatcher's target, which must be a
 * TouchListener or the cast throws.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventTask extends ErrorReportingTask {

    public final TouchDispatcher owner;
    public final TouchListenerWrapper listener;
    public final View view;
    /**
     * Held by reference, so the handler sees whatever state the event object has when the task
     * runs, not when it was created.
     */
    public final MotionEvent event;

    public TouchEventTask(
            TouchDispatcher
                    owner,
            TouchListenerWrapper listener,
            View view,
            MotionEvent event) {
        this.owner =
                owner;
        this.listener =
                listener;
        this.view =
                view;
        this.event =
                event;
    }

    @Override
    public final void execute2() {
         ((TouchListener) this.owner.target).onTouch(this.listener, this.view,  this.event);
    }
}
