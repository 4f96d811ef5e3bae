/*
 * Bridges the engine's ad plugin interface to the Vungle SDK, keeping the activity, this instance,
 * the app id and two placement ids in static fields so that static entry points can reach them.
 * onCreate sets consent, initialises the SDK and, once that succeeds, caches both placements.
 * Showing, caching and readiness checks pick the interstitial placement when the flag is false and
 * the rewarded one when it is true. When a played ad ends with the three-argument onAdEnd
 * callback, the completion flag is passed on to native code through the activity's postToGlThread.
 */
package com.torvono.Vungle;

import android.os.Bundle;
import android.util.Log;

import com.torvono.AdPluginAPIBase;
import com.torvono.TorvoNoEngineActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class PluginVungle extends AdPluginAPIBase {
	
	/**
	 * Static and overwritten by each constructor call, so the most recently constructed instance's
	 * values are the ones every static method uses.
	 */
	static public String m_AppID="";
	
	static String vungle_place_interstitial="";
	static String vungle_place_rewarded="";
	
	/**
	 * Both stay null until a constructor runs, and until then StaticShowAd and StaticCacheAd do
	 * nothing.
	 */
	static PluginVungle m_StaticPluginVungle = null; 
	static TorvoNoEngineActivity m_StaticActivity = null;
	
	public PluginVungle(TorvoNoEngineActivity _activity,String _appID,String _vungle_place_interstitial,String _vungle_place_rewarded) {
		m_StaticActivity=_activity;
		m_StaticPluginVungle=this;
		
		m_AppID=_appID;
		
		vungle_place_interstitial=_vungle_place_interstitial;
		vungle_place_rewarded    =_vungle_place_rewarded;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Log.i("Ads", "Vungle onCreate");
	    //Set consent status
	    if (m_flag_GDPR==1) {  
	    	Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN,"1.0.0");
	    }
	    else if (m_flag_GDPR==2) {	
	    
	    	Vungle.updateConsentStatus(Vungle.Consent.OPTED_OUT,"1.0.0");
	    }
		
		
        Log.i("Ads", "Vungle init : ");
        Vungle.init(m_AppID, m_StaticActivity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
            	Log.i("Ads", "Vungle init : onSuccess");
                //Vungle is initialised, placements can now be cached.
				StaticCacheAd(false);
				StaticCacheAd(true);
				
            }

            @Override
            public void onError(VungleException throwable) {
            	Log.i("Ads", "Vungle init : onError"+throwable.toString());
                //Initialisation error.
            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {
            	Log.i("Ads", "Vungle init : onAutoCacheAdAvailable"+placementId);
            }
        });
        
		
	}
	
	


	/**
	 * Implemented in native code; it receives true only when the SDK reports a completed view.
	 */
	static public native void ndkVungleVideoComplete(boolean _completed);
	
	
	
	static public void Init()
	{
		Init( m_StaticActivity,m_StaticPluginVungle);
	}
	
	
	
	/**
	 * The placement check and playback run on the UI thread, so this returns before the ad starts.
	 * If canPlayAd is false, nothing plays and native code is never notified.
	 */
	static public void StaticShowAd(boolean _video_type)
	{		
		
			if (m_StaticActivity!=null)
			{

				String refId=null;
				
				if (_video_type==false)
					refId=vungle_place_interstitial;
				else
					refId=vungle_place_rewarded;
				
				
				final AdConfig adConfig = new AdConfig();
					
				adConfig.setAdOrientation(2);
	            
				final String refId_Final=refId; 
				
				m_StaticActivity.runOnUiThread(new Runnable() {
				    public void run() {
				    	
						// The runnable runs later, so the static activity is checked again at that
						// point.
						if (m_StaticActivity!=null)
						{				
							boolean adAvailable = Vungle.canPlayAd(refId_Final);
			                if (adAvailable) {

			                    Vungle.playAd(refId_Final, adConfig, new PlayAdCallback() {
			         
					                @Override
					                    public void onAdStart(String s) {
					                        

					                    }
		
					                @Override
					                    public void onAdEnd(String placementId, boolean _isCompletedView, boolean isCTAClicked) {
					                        
					                        if (m_StaticActivity!=null)
					                        {					                        
					                        	// The final copy lets the nested Runnable capture
					                        	// the flag.
					                        	final boolean _isCompletedView_final=_isCompletedView; 
					                        	m_StaticActivity.postToGlThread(false, new  Runnable() {public void run() {
					                        		
					                    			
					                        		if (m_StaticActivity!=null)
					                    			{
					                        		
					                        			ndkVungleVideoComplete(_isCompletedView_final);
					                    			}

					                        	    
					                        	}});
					                        }
					                        
					                    }

					                    @Override
					                    public void onAdEnd(String placementId) {
					                    }

					                @Override
					                    public void onAdClick(String placementId) {
					                      
					                    }

					                    @Override
					                    public void onAdLeftApplication(String s) {
					                      
					                    }

					                    @Override
					                    public void onAdRewarded(String s) {
					                    }

					                @Override
					                    public void onError(String placementId, VungleException exception) {
					                      
					                    }
					                   
					                @Override
					                public void onAdViewed(String s) {
					              
					                }
					                
					            });
			                }
						}
					
				    }
					
				});
			}
		
	}
	 
	
	
	/**
	 * Unlike the show and cache paths, this runs on the calling thread and does not check the
	 * activity for null.
	 */
	static public boolean StaticIsAdReady(boolean _video_type)
	{
		String refId=null;
		
		if (_video_type==false)
			refId=vungle_place_interstitial;
		else
			refId=vungle_place_rewarded;
		
		
		boolean adAvailable = Vungle.canPlayAd(refId);
	
		return adAvailable;
		
	}
	
	static public void StaticCacheAd(boolean _video_type)
	{

		if (m_StaticActivity!=null)
		{

			String refId=null;
			
			if (_video_type==false)
				refId=vungle_place_interstitial;
			else
				refId=vungle_place_rewarded;
			
			final AdConfig adConfig = new AdConfig();
				
			adConfig.setAdOrientation(2);
			
			final String refId_Final=refId; 
          
					
			m_StaticActivity.runOnUiThread(new Runnable() {
			    public void run() {
			    	
					if (m_StaticActivity!=null)
					{
                    // With a null callback the load result is never reported; callers learn of it
                    // only by polling IsAdReady.
                    Vungle.loadAd(refId_Final, null);
					}
				
			    }
				
			});
		}
         
		
       
		
	}
	
	
	@Override
	public boolean ShowAd(boolean _video_type) {
		
		StaticShowAd(_video_type);
		// Always true, because StaticShowAd only queues the request and cannot say whether an ad
		// will actually play.
		return true;
	}
	

	@Override
	public boolean IsAdReady(boolean _video_type) {
		return StaticIsAdReady(_video_type);
	}

	
	@Override
	public void CacheAd(boolean _video_type) {
		StaticCacheAd( _video_type);
	}
	
	
	
}
