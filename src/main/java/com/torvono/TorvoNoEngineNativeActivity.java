package com.torvono;

import android.app.NativeActivity;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Native-activity variant of the engine activity. EngineActionRunnable 12 and 13 show and dismiss
 * its progress dialog through instance, which is set while the activity exists.
 */
public class TorvoNoEngineNativeActivity extends NativeActivity {
	public static TorvoNoEngineNativeActivity instance;
	public ProgressDialog progressDialog = null;
	public String progressTitle = "Restoring Game";
	public String progressMessage = "Reloading Assets";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
