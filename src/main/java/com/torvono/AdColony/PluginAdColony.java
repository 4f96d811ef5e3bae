/*
 * Connects the AdColony SDK to a native engine. The constructor stores the activity, app id and
 * zone ids in statics. onCreate then configures the SDK, sends successful rewards to native code
 * on the GL thread, and builds the interstitial listener that caches each filled ad by zone.
 * RequestVideo, ShowVideo and IsVideoReady all use that per-zone cache. The base-class overrides
 * map the alt flag to the first or second zone. The constructor must run before onCreate, and
 * onCreate before any request, because listener and ad_options are only set there.
 */
package com.torvono.AdColony;

import android.os.Bundle;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.torvono.AdPluginAPIBase;
import com.torvono.TorvoNoEngineActivity;

import java.util.HashMap;

public class PluginAdColony extends AdPluginAPIBase
{
    private static TorvoNoEngineActivity m_StaticActivity = null;
    private static PluginAdColony m_StaticPluginAdColony = null;
    private static String m_AppID = "";
    private static String [] m_ZoneIDs = null;
    private static AdColonyInterstitialListener listener;
    private static AdColonyAdOptions ad_options;
    /**
     * Holds the latest filled ad for each zone. A shown ad is replaced by null so it cannot be
     * shown twice.
     */
    private static HashMap<String, AdColonyInterstitial> ads = new HashMap<String, AdColonyInterstitial>();

    // ------------------------------------------------------------------------
    // * Init
    // ------------------------------------------------------------------------  
    public PluginAdColony(TorvoNoEngineActivity activity, String app_id, String... zone_ids)
    {
        m_StaticActivity = activity;
        m_StaticPluginAdColony = this;
        m_AppID = app_id;
        m_ZoneIDs = zone_ids;
    }
    
    // ------------------------------------------------------------------------
    // * onCreate
    // ------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // A value of 0, or any value other than 1 and 2, keeps the SDK defaults. A value of 1
        // sends consent string "1" and a value of 2 sends "0", both with GDPR required.
        if (m_flag_GDPR != 0)
        {
            if (m_flag_GDPR == 1) {
                appOptions = appOptions.setGDPRRequired(true).setGDPRConsentString("1");
            }
            else if (m_flag_GDPR == 2) {
                appOptions = appOptions.setGDPRRequired(true).setGDPRConsentString("0");
            }
        }
        AdColony.configure(m_StaticActivity, appOptions, m_AppID, m_ZoneIDs);

        ad_options = new AdColonyAdOptions().enableConfirmationDialog(false).enableResultsDialog(false);

        AdColony.setRewardListener(new AdColonyRewardListener()
        {
            @Override
            public void onReward(AdColonyReward reward)
            {
                // Rewards can arrive after the activity reference is cleared, so they are dropped
                // in that case.
                if (m_StaticActivity == null) return;
                if(reward.success())
                {
                    // The amount is copied into a final local so the posted runnable can hand it
                    // to native code on the engine's GL thread.
                    final int _reward = reward.getRewardAmount();
                    m_StaticActivity.postToGlThread(false, new Runnable() 
                    {
                        @Override
                        public void run()
                        {
                            Log.i("ADCOLONY", "PluginAdColony - ndkOnRewardedVideoFinished");
                            ndkOnRewardedVideoFinished(_reward);
                        }
                    });
                }
            }
        });

        listener = new AdColonyInterstitialListener()
        {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad)
            {
                // Keying by zone replaces any earlier ad for that zone, so ShowVideo always gets
                // the newest fill.
                synchronized (ads) { ads.put(ad.getZoneID(), ad); }
                Log.d("PluginAdColony", "onRequestFilled");
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone)
            {
                Log.d("PluginAdColony", "onRequestNotFilled");
            }

            @Override
            public void onOpened(AdColonyInterstitial ad)
            {
                Log.d("PluginAdColony", "onOpened");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad)
            {
                // The same zone is requested again with this listener, so a fresh fill overwrites
                // the expiring entry in ads.
                AdColony.requestInterstitial( ad.getZoneID(), this, ad_options);
                Log.d("PluginAdColony", "onExpiring");
            }
        };
    }
    
    /**
     * Passes the stored activity and plugin instance to the two-argument Init.
     */
    public static void Init() { Init(m_StaticActivity, m_StaticPluginAdColony); }

    public static void ShowVideo(final String _zone_id)
    {
        // The statics are checked again inside the runnable because they are read later, on the UI
        // thread.
        if(m_StaticActivity == null || m_StaticPluginAdColony == null) return;
        m_StaticActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(m_StaticActivity == null || m_StaticPluginAdColony == null) return;
                AdColonyInterstitial ad = ads.get(_zone_id);
                // Only an unexpired cached ad is shown. Afterwards its entry becomes null, so
                // IsVideoReady returns false until another fill arrives.
                if (ad != null && !ad.isExpired()) {
                    ad.show();
                    synchronized (ads) { ads.put(_zone_id, null); }
                }
            }
        });
    }

    public static void RequestVideo(final String _zone_id)
    {
        if(m_StaticActivity == null || m_StaticPluginAdColony == null) return;
        m_StaticActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(m_StaticActivity == null || m_StaticPluginAdColony == null) return;
                //Request an interstitial ad
                AdColonyInterstitial ad = ads.get(_zone_id);
                // A request is made only when the zone has no usable ad, which avoids a duplicate
                // request while a valid ad is cached.
                if (ad == null || ad.isExpired()) {
                    AdColony.requestInterstitial(_zone_id, listener, ad_options);
                }
            }
        });
    }

    public static boolean IsVideoReady(String zone_id)
    {
        if(m_StaticActivity == null || m_StaticPluginAdColony == null) return false;
        AdColonyInterstitial ad;
        synchronized (ads) { ad = ads.get(zone_id); }
        // An ad counts as ready only if it is cached and not expired.
        return ad != null && !ad.isExpired();
    }

    // ------------------------------------------------------------------------
    // * Implementations of AdPluginAPIBase interfaces.
    // ------------------------------------------------------------------------
    @Override
    public boolean ShowAd(boolean alt)
    {
        // At least two zone ids are needed: alt true picks index 1 and false picks index 0. For
        // example, with zones {"a","b"} and alt true, zone "b" is used. True means the show was
        // posted, not that an ad appeared.
        if (m_ZoneIDs == null || m_ZoneIDs.length < 2) return false;
        ShowVideo(m_ZoneIDs[alt ? 1 : 0]);
        return true;
    }

    @Override
    public boolean IsAdReady(boolean alt)
    {
        if (m_ZoneIDs == null || m_ZoneIDs.length < 2) return false;
        // With fewer than two zones this reports not ready, even if an ad is cached.
        return IsVideoReady(m_ZoneIDs[alt ? 1 : 0]);
    }

    @Override
    public void CacheAd(boolean alt)
    {
        if (m_ZoneIDs == null || m_ZoneIDs.length < 2) return;
        // The request runs later on the UI thread, so readiness shows up only after
        // onRequestFilled.
        RequestVideo(m_ZoneIDs[alt ? 1 : 0]);
    }
   
    /**
     * Implemented in native code, and called here only from the runnable posted to the GL thread.
     */
    private static native void ndkOnRewardedVideoFinished(int reward);
}
