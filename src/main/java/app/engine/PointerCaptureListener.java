/*
 * Forwards captured-pointer motion events to the activity's forwardMotionEvent with the flag true,
 * reporting the event as handled exactly when that call returns true.
 */
package app.engine;

import android.view.MotionEvent;
import android.view.View;

import com.torvono.TorvoNoEngineActivity;

public final class PointerCaptureListener implements View.OnCapturedPointerListener
{
    public final TorvoNoEngineActivity activity;

    public PointerCaptureListener(TorvoNoEngineActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onCapturedPointer(View view, MotionEvent motionEvent)
    {
        if (!this.activity.forwardMotionEvent(motionEvent, true))
        {
            return false;
        }
        return true;
    }
}
