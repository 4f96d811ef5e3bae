/*
 * Sends analytics events to Flurry for the engine. The constructor stores the activity, the
 * instance and the API key in static fields, and onCreate builds the agent from them with
 * info-level logging. The static entry points post to the UI thread, where the instance methods
 * turn a flat key/value array into a map for FlurryAgent.
 */
package com.torvono.Flurry;

import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.torvono.TorvoNoEngineActivity;
import com.torvono.PluginAPIBase;

import java.util.HashMap;
import java.util.Map;

public class PluginFlurry extends PluginAPIBase {
	public static final boolean m_DEBUG = false;
	
	public static String m_APIKey = "";
	
	static TorvoNoEngineActivity m_StaticActivity = null;
	static PluginFlurry m_StaticPluginFlurry = null;
	
	public PluginFlurry (TorvoNoEngineActivity a_Activity, String a_APIKey) {
		m_StaticActivity = a_Activity;
		m_StaticPluginFlurry = this;
		m_APIKey = a_APIKey;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		new FlurryAgent.Builder()
		.withLogEnabled(true)
		.withLogLevel(Log.INFO)
		.build(m_StaticActivity, m_APIKey);
	}
	
	/**
	 * Nothing is posted before construction; the activity is checked again when the Runnable runs.
	 */
	public static void sLogEvent( String f_EventID, String[] f_params, boolean f_timed ) {
		if ( m_StaticActivity != null ) { 
			m_StaticActivity.runOnUiThread(new Runnable() {   
				@Override
				public void run() {
					if ( m_StaticActivity != null )						
						m_StaticPluginFlurry.LogEvent( f_EventID, f_params, f_timed);
				}
			});
		}
	}
	
	public static void sEndTimedEvent( String f_EventID, String[] f_params ) {
		if ( m_StaticActivity != null ) { 
			m_StaticActivity.runOnUiThread(new Runnable() {   
				@Override
				public void run() {
					if ( m_StaticActivity != null )						
						m_StaticPluginFlurry.EndTimedEvent( f_EventID, f_params);
				}
			});
		}
	}
	
	/**
	 * ap_params alternates keys and values, so its length must be even. For example,
	 * {"level","3","mode","hard"} gives two entries, and a repeated key keeps its last value.
	 */
	public void LogEvent( String a_EventID, String[] ap_params, boolean a_IsTimed ) {
		Map<String,String> params = new HashMap<String,String>();
		
		int i, ic = ap_params.length;
		for ( i = 0; i < ic; i+=2 ) {
			params.put(ap_params[i],ap_params[i+1]);
		}
		
		FlurryAgent.logEvent(a_EventID, params, a_IsTimed);
	}
	
	/**
	 * This builds the map the same way as LogEvent and ends the timed event with that ID.
	 */
	public void EndTimedEvent( String a_EventID, String[] ap_params ) {
		Map<String,String> params = new HashMap<String,String>();
		
		int i, ic = ap_params.length;
		for ( i = 0; i < ic; i+=2 ) {
			params.put(ap_params[i],ap_params[i+1]);
		}
		
		FlurryAgent.endTimedEvent(a_EventID, params);
	}
}
