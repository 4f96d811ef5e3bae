/*
 * Bridges the engine's native code to the Chartboost SDK for interstitials and rewarded videos.
 * The constructor stores the activity, the instance and the credentials in static fields, which
 * the static entry points called from native code depend on. onCreate sets the consent level,
 * starts the SDK and installs the delegate, and the lifecycle overrides forward each event to the
 * SDK. Show and cache requests are posted to the UI thread. Dismiss and reward callbacks are
 * posted to the GL thread before they call native methods, and a null location becomes "Default".
 */
package com.torvono.ChartBoost;

import android.os.Bundle;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.torvono.AdPluginAPIBase;
import com.torvono.TorvoNoEngineActivity;

public class PluginChartBoost extends AdPluginAPIBase {
	/**
	 * Set by the constructor from a_APIKey and read by onCreate when the SDK is started.
	 */
	public static String m_AppID = "";
	public static String m_AppSignature = "";
	
	/**
	 * These are static so static entry points can reach the activity and plugin, and each
	 * construction overwrites them. The static methods treat null here as not yet constructed and
	 * do nothing.
	 */
	static TorvoNoEngineActivity m_StaticActivity = null;
	static PluginChartBoost m_StaticPluginChartBoost = null;
	
	/**
	 * This must run before onCreate, because onCreate passes the stored activity and credentials
	 * to the SDK.
	 */
	public PluginChartBoost (TorvoNoEngineActivity a_Activity, String a_APIKey, String a_APISecret) {
		m_StaticActivity = a_Activity;
		m_StaticPluginChartBoost = this;
		m_AppID = a_APIKey;
		m_AppSignature = a_APISecret;
	}
	
	/**
	 * Installed in onCreate. The should... callbacks return true, so every request and display
	 * goes ahead. Only interstitial dismissal and rewarded-video completion reach native code.
	 */
	private ChartboostDelegate m_ChartBoostDelegate = new ChartboostDelegate() 
	{
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			Log.i("CHARTBOOST", "DID FAIL TO LOAD INTERSTITIAL '" + (location == null ? "null" : location) + " Error: " + error.name());
		}
		
		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}
		
		@Override
		public void didCacheInterstitial(String location){
			Log.i("CHARTBOOST", "DID CACHE INTERSTITIAL '" + (location == null ? "null" : location));
		}
		
		@Override
		public void didCacheRewardedVideo(String location){
		}
		
		@Override
		public void didCacheMoreApps(String location){
		}
		
		@Override
		public boolean shouldDisplayInterstitial(String location){
			return true;
		}
		
		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error){
		}
		
		// Caching again at the same location here lets the next IsAdReady check for it succeed.
		// Native code is then told about the dismissal on the GL thread.
		@Override
		public void didDismissInterstitial(String location){
			if ( m_StaticActivity != null ) {
				//cache new Interstitial
				if ( !Chartboost.hasInterstitial(location) )
					Chartboost.cacheInterstitial( location );
				
				m_StaticActivity.postToGlThread(false, new Runnable(){
					public void run() {
						Log.i("CHARTBOOST", "PluginChartBoost - ndkOnAdDismissed");
							
						ndkOnAdDismissed();
					}
				});
			}
		}
		
		@Override
		public void didCloseInterstitial(String location){
		}
		
		@Override
		public void didClickInterstitial(String location){
		}
		
		@Override
		public boolean shouldDisplayMoreApps(String location){
			return true;
		}
		
		@Override
		public boolean shouldRequestMoreApps(String location){
			return true;
		}
		
		@Override
		public void didCloseRewardedVideo(String location){
		}
		
		// No native callback is made here; the reward reaches native code through
		// didCompleteRewardedVideo.
		@Override
		public void didDismissRewardedVideo(String location){
			//cache new rewarded video
			if ( m_StaticActivity != null && !Chartboost.hasRewardedVideo( location ) )
				Chartboost.cacheRewardedVideo( location );
		}
		
		@Override
		public void didClickRewardedVideo(String location){
		}
		
		// reward is final so the posted Runnable can capture it and pass it to native code on the
		// GL thread.
		@Override
		public void didCompleteRewardedVideo(String location, final int reward){
			Log.i("CHARTBOOST", String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", (location == null ? "null" : location), reward));
			
			m_StaticActivity.postToGlThread(false, new Runnable(){
						public void run() {
							Log.i("CHARTBOOST", "PluginChartBoost - ndkOnRewardedVideoFinished");
								
							ndkOnRewardedVideoFinished(reward);
						}
					});

		}
		
		@Override
		public void didDisplayRewardedVideo(String location){
			Log.i("CHARTBOOST", String.format("DID DISPLAY REWARDED VIDEO: '%s'", (location == null ? "null" : location) ));
		}
		
		@Override
		public void didCloseMoreApps(String location){
		}
		
		@Override
		public void didDismissMoreApps(String location){
		}
		
		@Override
		public void didClickMoreApps(String location){
		}
		
		@Override
		public boolean shouldDisplayRewardedVideo(String location){
			return true;
		}
		
		@Override
		public void didDisplayInterstitial(String location){
		}
		
		@Override
		public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error){
		}
		
		@Override
		public void didFailToRecordClick(String location, CBError.CBClickError error){
		}
	};
	
	/**
	 * m_flag_GDPR 0, 1 and 2 map to UNKNOWN, YES_BEHAVIORAL and NO_BEHAVIORAL. Any other value
	 * leaves consent unset. The consent call comes before startWithAppId, and the delegate is set
	 * after it.
	 */
	public void onCreate(Bundle savedInstanceState) {
 		if ( m_flag_GDPR == 0 )
 			Chartboost.setPIDataUseConsent(m_StaticActivity, Chartboost.CBPIDataUseConsent.UNKNOWN);
 		else if ( m_flag_GDPR == 1 )
 			Chartboost.setPIDataUseConsent(m_StaticActivity, Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL);
 		else if ( m_flag_GDPR == 2 )
 			Chartboost.setPIDataUseConsent(m_StaticActivity, Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL);
 		
		Chartboost.startWithAppId(m_StaticActivity, m_AppID, m_AppSignature);
		Chartboost.setDelegate( m_ChartBoostDelegate );
		Chartboost.onCreate(m_StaticActivity);
	}
	
	@Override
	public boolean onBackPressed(){
		// The SDK's result is returned unchanged, so the caller can tell whether the SDK handled
		// the back press.
		return Chartboost.onBackPressed();
	}
	
	@Override
	public void onStart() {
	    // Notify the beginning of a user session.
	    Chartboost.onStart( m_StaticActivity );
	}
	
	@Override
	public void onResume() {
		Chartboost.onResume( m_StaticActivity );
	}
	
	@Override
	public void onPause() {
	    // A user session has paused.
	    Chartboost.onPause( m_StaticActivity );
	}
	
	@Override
	public void onStop() {
	    Chartboost.onStop( m_StaticActivity );
	}
	
	@Override
	public void onDestroy() {
	    Chartboost.onDestroy( m_StaticActivity );
	}
	
	//These are not defined as part of the 'standard' interface and can be called from native app
	public static void Init(){
		// Passes the stored activity and instance to the inherited two-argument Init, so the
		// constructor must have run first.
		Init(m_StaticActivity, m_StaticPluginChartBoost);
	}
	
	/**
	 * ShowAd(null) shows the interstitial at "Default". The location is copied to a final local
	 * for the Runnable. The null checks are repeated inside run because it executes later on the
	 * UI thread.
	 */
	public static void ShowAd(String a_Location) {
		if ( a_Location == null )
			a_Location = "Default";
		
		final String _location = a_Location;
		if ( m_StaticActivity != null && m_StaticPluginChartBoost != null )
			m_StaticActivity.runOnUiThread(new Runnable() {   
 				@Override
 				public void run() {
 					if ( m_StaticActivity != null && m_StaticPluginChartBoost != null )
 						Chartboost.showInterstitial(_location);
 				}
 			});
	}
	
	/**
	 * This works the same as ShowAd but shows a rewarded video, with a null location again mapped
	 * to "Default".
	 */
	public static void ShowRewardedVideo(String a_Location) {
		if ( a_Location == null )
			a_Location = "Default";
		
		final String _location = a_Location;
		if ( m_StaticActivity != null && m_StaticPluginChartBoost != null )
			m_StaticActivity.runOnUiThread(new Runnable() {   
 				@Override
 				public void run() {
 					if ( m_StaticActivity != null && m_StaticPluginChartBoost != null )
 						Chartboost.showRewardedVideo(_location);
 				}
 			});
	}
	
	/**
	 * This is answered synchronously on the calling thread, not posted. It returns false until the
	 * plugin has been constructed.
	 */
	public static boolean IsAdReady(String a_Location) {
		if ( a_Location == null )
			a_Location = "Default";
		
		if ( m_StaticActivity != null && m_StaticPluginChartBoost != null ){
			return Chartboost.hasInterstitial(a_Location);
		}
		
		return false;
	}
	
	public static boolean IsRewardedVideoReady(String a_Location) {
		if ( a_Location == null )
			a_Location = "Default";
		
		if ( m_StaticActivity != null && m_StaticPluginChartBoost != null ){
			return Chartboost.hasRewardedVideo(a_Location);
		}
		
		return false;
	}
	
	/**
	 * Inside run, caching happens only if no interstitial is already cached at the location, so
	 * repeated calls don't request again.
	 */
	public static void CacheAd(String a_Location) {
		if ( a_Location == null )
			a_Location = "Default";
		
		final String _location = a_Location;
		if ( m_StaticActivity != null && m_StaticPluginChartBoost != null ){
			m_StaticActivity.runOnUiThread(new Runnable() {   
	 				@Override
	 				public void run() {
	 					if ( m_StaticActivity != null && m_StaticPluginChartBoost != null && !Chartboost.hasInterstitial( _location ) )
	 						Chartboost.cacheInterstitial(_location);
	 				}
	 			});
		}
	}
	
	/**
	 * This mirrors CacheAd for rewarded videos, skipping the request when one is already cached.
	 */
	public static void CacheRewardedVideo(String a_Location) {
		if ( a_Location == null )
			a_Location = "Default";
		
		final String _location = a_Location;
		if ( m_StaticActivity != null && m_StaticPluginChartBoost != null ){
			m_StaticActivity.runOnUiThread(new Runnable() {   
	 				@Override
	 				public void run() {
	 					if ( m_StaticActivity != null && m_StaticPluginChartBoost != null && !Chartboost.hasRewardedVideo( _location ) )
	 						Chartboost.cacheRewardedVideo(_location);
	 				}
	 			});
		}
	}
	
	/**
	 * This always returns true, even when nothing was posted because the plugin isn't constructed.
	 * It always uses the "Default" location.
	 */
	@Override
	public boolean ShowAd(boolean a_bIsRewardedVideo) {
		if ( !a_bIsRewardedVideo )
			ShowAd("Default");
		else
			ShowRewardedVideo("Default");
		
		return true;
	}
		
	/**
	 * This routes to the static readiness check for "Default" that matches the ad type.
	 */
	@Override
	public boolean IsAdReady(boolean a_bIsRewardedVideo){
		if ( !a_bIsRewardedVideo )
			return IsAdReady("Default");
		else
			return IsRewardedVideoReady("Default");
	}
		
	/**
	 * This routes to the static cache request for "Default" that matches the ad type.
	 */
	@Override
	public void CacheAd(boolean a_bIsRewardedVideo) {
		if ( !a_bIsRewardedVideo )
			CacheAd("Default");
		else
			CacheRewardedVideo("Default");
	}
		
	/**
	 * Called only from the delegate's dismiss callback, on the GL thread.
	 */
	private static native void ndkOnAdDismissed();
	
	/**
	 * Receives the reward amount from didCompleteRewardedVideo, on the GL thread.
	 */
	private static native void ndkOnRewardedVideoFinished(int a_RewardQty);
}
