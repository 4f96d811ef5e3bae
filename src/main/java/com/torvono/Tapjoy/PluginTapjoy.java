package com.torvono.Tapjoy;

import android.os.Bundle;

import com.torvono.TorvoNoEngineActivity;
import com.torvono.PluginAPIBase;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

import java.util.Hashtable;

/**
 * One instance is expected. The constructor publishes it and the activity through the static
 * fields used by the static calls from the game.
 */
public class PluginTapjoy extends PluginAPIBase implements TapjoyEarnedPointsNotifier, TapjoyNotifier, TapjoySpendPointsNotifier
{
	public static final boolean m_DEBUG = false;
	
	public static String m_AppID = "";
	public static String m_SecretKey = ""; 
	
	static TorvoNoEngineActivity m_StaticActivity = null;
	static PluginTapjoy m_StaticPluginTapjoy = null;
	public static boolean m_bTapjoyConnectOK = false;
	public boolean m_bGameReadyForTapjoy = false;  // Set to true by the game when it has made sure TapJoy is allowed to run
	public int m_nTapjoyCoinsToAward = 0;  // Zero if we need to ask tapjoy to give us a reward (call spendTapPoints) or non-zero with the coins to award to the game
	
	public PluginTapjoy(TorvoNoEngineActivity activity, String sAppID, String sSecretKey)
	{
		m_StaticActivity = activity;
		m_StaticPluginTapjoy = this;
		m_AppID = sAppID;
		m_SecretKey = sSecretKey;
		m_bTapjoyConnectOK = false;  // Reset here since the order of the activity's life cycle calls is not known
	}
	
	public void onCreate(Bundle savedInstanceState) 
	{
		m_bGameReadyForTapjoy = false;
		m_nTapjoyCoinsToAward = 0;

		// Kept in a local because inside the anonymous notifier below, "this" is the notifier, not
		// the plugin.
		PluginTapjoy p = this;
		Hashtable<String,Object> connectFlags = new Hashtable<String,Object>();
		connectFlags.put("enable_logging", "true");
		TapjoyConnect.requestTapjoyConnect(m_StaticActivity, m_AppID, m_SecretKey, connectFlags, new TapjoyConnectNotifier()
			{
				public void connectSuccess()
				{	
					m_bTapjoyConnectOK = true;  // Remembered so that onPause () or onResume () don't call methods on the
												// tapjoy connect class before the tapjoy connection has been made
					if (TapjoyConnect.getTapjoyConnectInstance() != null)
						TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(p);
				}

				public void connectFail()
				{
					m_bTapjoyConnectOK = false;
				}
			});
	}
	
	public void onPause() 
	{
		if (m_bTapjoyConnectOK)
			if (TapjoyConnect.getTapjoyConnectInstance() != null)
				TapjoyConnect.getTapjoyConnectInstance().appPause();
	}

	public void onResume()
	{
		if (m_bTapjoyConnectOK)
			if (TapjoyConnect.getTapjoyConnectInstance() != null)
				TapjoyConnect.getTapjoyConnectInstance().appResume();
		// Polling on every resume picks up points earned while the app was in the background, such
		// as after showOffers.
		if (m_bGameReadyForTapjoy)
		{  // The game has indicated it is ready for rewards, so ask tapjoy for the earned points
			if (m_bTapjoyConnectOK)  // If tapjoy has connected 
				if (TapjoyConnect.getTapjoyConnectInstance() != null)
					TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
		}
	}

	public static void TapjoyShowOffers()
	{
		if (m_StaticActivity != null)
		{
			m_StaticActivity.runOnUiThread(new Runnable()  // Run on the UI thread rather than the engine's thread
				{
					public void run()
					{
						if (m_bTapjoyConnectOK)  // Make sure the player has connected to the Tapjoy server
							if (TapjoyConnect.getTapjoyConnectInstance() != null)
								TapjoyConnect.getTapjoyConnectInstance().showOffers();
					}
				});			
		}
	}
	
	// Called by the game once tapjoy may be asked for how many coins to award the player.
	// Only the first call has any effect.
	public static void SetGameIsReadyForTapjoy()
	{
		// Both statics are set only together in the constructor, so this check also guards the
		// m_StaticPluginTapjoy use below.
		if (m_StaticActivity != null)
		{
			if (!m_StaticPluginTapjoy.m_bGameReadyForTapjoy)
			{
				m_StaticPluginTapjoy.m_bGameReadyForTapjoy = true;
				m_StaticActivity.runOnUiThread(new Runnable()  // Run on the UI thread rather than the engine's thread
					{
						public void run()
						{
							if (m_bTapjoyConnectOK)  // Ask tapjoy for the points earned so far
									if (TapjoyConnect.getTapjoyConnectInstance() != null)
										TapjoyConnect.getTapjoyConnectInstance().getTapPoints(m_StaticPluginTapjoy);
						}
					});			
			}
		}
	}

	// CALLED BY TAPJOY, DEPENDS ON EARLIER CALL TO getTapPoints: If there are some coins to award and we aren't already
	// waiting for tapjoy to reply to a spendTapPoints call, then mark how many and call spendTapPoints
	@Override
	public void getUpdatePoints(String sPointCurrencyName, int nTapPoints)
	{
        // A zero or negative balance starts nothing.
        if (nTapPoints > 0)
        	if (m_nTapjoyCoinsToAward == 0)
        	{
        		// Marked before calling spendTapPoints, so a second points reply that arrives
        		// before the spend response sees a non-zero count and does not spend the same
        		// points again.
        		m_nTapjoyCoinsToAward = nTapPoints;
        		if (m_bTapjoyConnectOK)
        			if (TapjoyConnect.getTapjoyConnectInstance() != null)
        				TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(nTapPoints, m_StaticPluginTapjoy);
        	}
	}

	// CALLED BY TAPJOY 
	@Override
	public void getUpdatePointsFailed(String error)
	{
	}

	// CALLED BY TAPJOY if the player earned coins whilst the game was running
	@Override
	public void earnedTapPoints(int amount)
	{
	}

	// DEPENDS ON PREVIOUS CALL TO spendTapPoints. CALLED BY TAPJOY -- we will get here when tapjoy replies to the spend request,
	// and the coins marked earlier are awarded to the game.
	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal)
	{
		if (m_nTapjoyCoinsToAward > 0)
		{
			// Copy the marked count and clear it before queueing, so a later points reply can
			// start a new spend. The game is awarded the count marked when the spend was
			// requested, not the pointTotal Tapjoy reports.
			final int pointTotalFinal = m_nTapjoyCoinsToAward;
			m_nTapjoyCoinsToAward = 0;
			if (m_StaticActivity != null)  
				m_StaticActivity.postToGlThread(false, new Runnable()
					{
						public void run()
						{
							PluginTapjoy.ndkTapjoyAwardCurrencyToGame(pointTotalFinal);
						}
					});
		}
	}

	@Override
	public void getSpendPointsResponseFailed(String error)
	{
		// Clearing lets the next getTapPoints reply retry the spend; nothing is awarded for the
		// failed one.
		m_nTapjoyCoinsToAward = 0;
	}
	
	public static native void ndkTapjoyAwardCurrencyToGame(int pointTotal);
}
