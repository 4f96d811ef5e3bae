/*
 * Supplies do-nothing defaults for every PluginAPI lifecycle callback, so subclasses override only
 * what they need. The static Init adds one plugin instance to the shared
 * TorvoNoEngineActivity.m_Plugins list and runs its onCreate, onStart and onResume on the UI
 * thread.
 */
package com.torvono;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

public class PluginAPIBase implements PluginAPI {
    /**
     * Starts at 0 and changes only through setFlagForGDPR.
     */
    public int m_flag_GDPR = 0;
    public void onAppCreate(Application app) {}
    public void onCreate(Bundle savedInstanceState) {}
    public void onSaveInstanceState(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public boolean onBackPressed() { return false; }
    public void setFlagForGDPR(int flag) { m_flag_GDPR = flag; }
    public static void Init(final TorvoNoEngineActivity static_activity, final PluginAPIBase static_plugin)
    {
        if(static_activity != null && static_plugin != null)
        {
            // Duplicates are found by reference (==), so a plugin instance already in the list is
            // neither added nor started again.
            boolean exists = false;
            synchronized(TorvoNoEngineActivity.m_Plugins)
            {
                for(PluginAPI api : TorvoNoEngineActivity.m_Plugins)
                {
                    if(api == static_plugin)
                    {
                        exists = true;
                        break;
                    }
                }
            }
            if(!exists)
            {
                // Registers and starts the plugin on the UI thread; the caller waits until that is done.
                final Runnable runnable = new Runnable()
                {
                    public void run()
                    {
                        if(static_activity != null && static_plugin != null)
                        {
                            synchronized(TorvoNoEngineActivity.m_Plugins)
                            {
                                TorvoNoEngineActivity.m_Plugins.add(static_plugin);
                            }
                            // Passes a null Bundle, so plugins must cope with having no saved
                            // state.
                            static_plugin.onCreate(null);
                            static_plugin.onStart();
                            static_plugin.onResume();
                        }
                        // Here this is the runnable itself, which is the same monitor the caller
                        // waits on below.
                        synchronized(this)
                        {
                            notify();
                        }
                    }
                };
                // The lock is taken before posting, so the UI thread's notify cannot run before
                // the caller has entered wait and released the monitor.
                synchronized (runnable)
                {
                    static_activity.runOnUiThread(runnable);
                    try
                    {
                        // On the main thread, runOnUiThread runs the runnable at once, so waiting
                        // would block forever.
                        if(Looper.myLooper() != Looper.getMainLooper())
                            runnable.wait();
                    }
                    catch (InterruptedException e)
                    {

                    }
                }
            }
        }
    }
}
