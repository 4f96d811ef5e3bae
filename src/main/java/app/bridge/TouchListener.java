/*
 * Touch callback given the TouchListenerWrapper alongside the view and motion event, returning a
 * boolean.
 */
package app.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    boolean onTouch(
        TouchListenerWrapper touchWrapper, 
        View view, 
        MotionEvent event
    );
}
