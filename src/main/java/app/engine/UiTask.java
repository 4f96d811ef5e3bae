package app.engine;

import android.os.Looper;

import app.support.UiRunnable;

import com.torvono.TorvoNoEngineActivity;

import java.util.ArrayList;

public abstract class UiTask
{
    /**
     * Runs the task on the UI thread unless it is already among lifecycleListeners; a caller on
     * another thread waits until it has run. A null activity or task does nothing.
     */
    public static void Init(TorvoNoEngineActivity activity, UiTask task)
    {
        if (null != activity && null != task)
        {
            boolean found = false;
            ArrayList listeners = TorvoNoEngineActivity.lifecycleListeners;
            synchronized (listeners)
            {
                for (Object obj : listeners)
                {
                    UiTask obj2 = (UiTask) obj;
                    if (obj2 == task)
                    {
                        found = true;
                        break;
                    }
                }
            }
            if (!found)
            {
                // Run on the UI thread and wait until it is done
                UiRunnable dr = new UiRunnable(activity, task);
                // Posting while holding dr's lock means no notify on dr can happen before wait()
                // releases the lock. An interrupt ends the wait silently.
                synchronized (dr)
                {
                    activity.runOnUiThread(dr);
                    // On the UI thread the task has already run inline.
                    try {if (Looper.myLooper() != Looper.getMainLooper()) dr.wait();}
                    catch(InterruptedException e){}
                }
            }
        }
    }

    public abstract void execute();

    public void onCancel() {}
}
