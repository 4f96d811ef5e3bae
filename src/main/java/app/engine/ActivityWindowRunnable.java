/*
 * Applies one window or lifecycle step to an activity, picked by an action code fixed at
 * construction: 0 and 1 toggle the screen flag and suspended field, 2 finishes the activity and
 * clears the static instance, and other codes call the native destroy hook.
 */
package app.engine;

import android.util.Log;

import com.torvono.TorvoNoEngineActivity;

public final class ActivityWindowRunnable implements Runnable {
	public final int action;
	public final TorvoNoEngineActivity activity;

	public ActivityWindowRunnable(TorvoNoEngineActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0: {
				if (this.activity != null) {
					// 128 is FLAG_KEEP_SCREEN_ON; action 1 clears it and resets suspended.
					this.activity.getWindow().addFlags(128);
					this.activity.suspended = true;
				}
				break;
			}
			case 1: {
				if (this.activity != null) {
					this.activity.getWindow().clearFlags(128);
					this.activity.suspended = false;
				}
				break;
			}
			case 2: {
				if (this.activity != null) {
					this.activity.finish();
					TorvoNoEngineActivity.activeInstance = null;
				}
				break;
			}
			default: {
				Log.i("BinoteqGamePadApi", "Activity onDestroy 2");
				TorvoNoEngineActivity target = this.activity;
				// getClass() only dereferences target, so a null activity throws
				// NullPointerException here, unlike the null-checked branches above.
				target.getClass();
				target.ndkOnDestroyNative(0L);
			}
		}
	}
}
