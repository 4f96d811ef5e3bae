package app.support;

import android.util.Log;

import app.bridge.CallbackAdapter;
import app.engine.BillingHandler;
import app.engine.HttpMessage;
import app.engine.HttpRunnable;
import app.engine.HttpTask;
import app.engine.UiTask;

import applovin.bridge.InterstitialListener2;
import applovin.bridge.RewardedListener2;

import com.torvono.AppLovin.PluginAppLovin;
import com.torvono.DeathWorm_Free.GDPRActivity;
import com.torvono.TorvoNoEngineActivity;

/**
 * kind picks what run() does with owner:
 * 14 billing connected (owner CallbackAdapter of the BillingHandler): onBillingReady, then the SKU
 * list is sent; 15 HTTP fallback (owner HttpRunnable): the request runs on a thread of its own and
 * the answer goes to the GL thread; 18 and 19 reload the interstitial and the rewarded ad after a
 * failed load (owner InterstitialListener2 / RewardedListener2); 21 consent timeout (owner
 * GDPRActivity). The (activity, task) form registers task, runs it and then wakes the thread
 * waiting in UiTask.Init.
 */
public final class UiRunnable implements Runnable
{
    public final int kind;
    public final Object owner;

    public UiRunnable(TorvoNoEngineActivity activity, UiTask task)
    {
        this.kind = -1;
        this.owner = task;
    }

    public UiRunnable(Object owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public void run()
    {
        switch (kind)
        {
            case 14:
            {
                BillingHandler billing = (BillingHandler) ((CallbackAdapter) owner).target;
                TorvoNoEngineActivity current = billing.activity;
                if (current != null)
                {
                    current.onBillingReady();
                    current.trySendSkuList();
                }
                return;
            }
            case 15:
            {
                final HttpMessage msg = ((HttpRunnable) owner).request;
                new Thread(new Runnable()
                {
                    @Override public void run()
                    {
                        // The same work as HttpTask, on this thread instead of the task executor.
                        HttpTask task = new HttpTask();
                        task.onPostExecute(task.doInBackground(new HttpMessage[]{msg}));
                    }
                }).start();
                return;
            }
            case 18:
            {
                PluginAppLovin plugin = (PluginAppLovin) ((InterstitialListener2) owner).owner;
                if (plugin.interstitialAd != null)
                {
                    plugin.interstitialAd.loadAd();
                }
                return;
            }
            case 19:
            {
                PluginAppLovin plugin = ((RewardedListener2) owner).plugin;
                if (plugin.rewardedAd != null)
                {
                    plugin.rewardedAd.loadAd();
                }
                return;
            }
            case 21:
            {
                // The consent answer did not come within the timeout: answers arriving later are
                // dropped and the terms dialog decides.
                GDPRActivity gdpr = (GDPRActivity) owner;
                Log.w("GDPRActivity", "consent request timed out");
                gdpr.consentRequested = true;
                gdpr.checkConsent();
                return;
            }
            default:
            {
                UiTask task = (UiTask) owner;
                synchronized (TorvoNoEngineActivity.lifecycleListeners)
                {
                    TorvoNoEngineActivity.lifecycleListeners.add(task);
                }
                try
                {
                    task.execute();
                }
                finally
                {
                    synchronized (this)
                    {
                        notifyAll();
                    }
                }
            }
        }
    }
}
