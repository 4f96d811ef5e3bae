/*
 * Performs one of twenty-one engine tasks chosen by an integer code: error and progress dialogs,
 * billing and audio-pause reports to native code, pointer capture, notification permission, a Play
 * Services check, and Play Games sign-in and snapshot loading. Most branches reach the engine
 * activity, native activity, game activity or Play Games plugin through static instance fields
 * instead of holding references, and many silently do nothing when that instance is null. Code 7
 * can post a new instance with code 6 to the GL thread.
 */
package app.engine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.internal.games_v2.zzfk;
import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig;
import com.torvono.TorvoNoEngineActivity;
import com.torvono.TorvoNoEngineNativeActivity;
import com.torvono.PlayGamesV2.PluginPlayGamesV2;
import zenvadex.ConflictResolver;
import zenvadex.SnapshotLoader;
import zenvadex.SnapshotManager;
import permissions.PermissionCompat;
import logging.ErrorLogListener;
import playgames.PlayGamesQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EngineActionRunnable implements Runnable {
	public final int action;

	public EngineActionRunnable(int action) {
		this.action = action;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0: {
				// The active instance is used as context without a null check; the dialog cannot
				// be cancelled, so the user can only leave through OK.
				AlertDialog alertDialog = new AlertDialog.Builder(TorvoNoEngineActivity.activeInstance).create();
				alertDialog.setCancelable(false);
				alertDialog.setTitle("Northwind Engine");
				alertDialog.setMessage("CGame::Init failed.");
				// -3 is DialogInterface.BUTTON_NEUTRAL; its handler (code 0) dismisses this dialog
				// and finishes the activity.
				alertDialog.setButton(-3, "OK", new DialogClickHandler(alertDialog, 0));
				alertDialog.show();
				return;
			}
			case 1: {
				// Codes 1, 2, 3 and 6 only forward fixed billing status numbers, with a null or
				// empty string.
				TorvoNoEngineActivity.ndkOnBillingFinished(2, null);
				return;
			}
			case 2: {
				TorvoNoEngineActivity.ndkOnBillingFinished(4, "");
				return;
			}
			case 3: {
				TorvoNoEngineActivity.ndkOnBillingFinished(106, "");
				return;
			}
			case 4: {
				TorvoNoEngineActivity instance = TorvoNoEngineActivity.activeInstance;
				if (instance != null) {
					// An existing progress dialog is dismissed and cleared first so only one is
					// ever shown; then a new indeterminate one is shown with the instance's
					// restore and reload texts.
					Dialog dialog = instance.progressDialog;
					if (dialog != null) {
						dialog.dismiss();
						TorvoNoEngineActivity.activeInstance.progressDialog = null;
					}
					TorvoNoEngineActivity Activeinstance = TorvoNoEngineActivity.activeInstance;
					Activeinstance.progressDialog = android.app.ProgressDialog.show(Activeinstance, Activeinstance.restoreMessage, Activeinstance.reloadMessage, true);
				}
				return;
			}
			case 5: {
				// Code 5 is the matching hide step for code 4: it dismisses without showing a new
				// dialog.
				TorvoNoEngineActivity instance = TorvoNoEngineActivity.activeInstance;
				if (instance != null) {
					Dialog dialog = instance.progressDialog;
					if (dialog != null) {
						dialog.dismiss();
						TorvoNoEngineActivity.activeInstance.progressDialog = null;
					}
				}
				return;
			}
			case 6: {
				TorvoNoEngineActivity.ndkOnBillingFinished(3, null);
				TorvoNoEngineActivity.ndkOnBillingFinished(106, null);
				return;
			}
			case 7: {
				TorvoNoEngineActivity instance = TorvoNoEngineActivity.activeInstance;
				if (instance != null && instance.debugLogging) {
					Log.d("NorthwindBilling", "runOnUiThread TryToRestorePurchases - queryPurchases");
				}
				// getClass() only dereferences activeInstance, so this branch needs an active
				// instance even though the log above tolerates null.
				TorvoNoEngineActivity.activeInstance.getClass();
				// A false result from queryPurchases counts as a failed restore: code 6 is posted
				// to the GL thread and reports 3, then 106.
				if (!TorvoNoEngineActivity.activeInstance.billingHelper.queryPurchases()) {
					TorvoNoEngineActivity.activeInstance.postToGlThread(false, new EngineActionRunnable(6));
				}
				return;
			}
			case 8: {
				TorvoNoEngineActivity instance = TorvoNoEngineActivity.activeInstance;
				// Pointer capture needs the GL surface view, so both the instance and its view
				// must exist.
				if (instance != null && instance.glSurfaceView != null) {
					Log.i("TorvoNoEngineActivity", "RequestMouseCapture 2");
					TorvoNoEngineActivity.activeInstance.glSurfaceView.requestPointerCapture();
				}
				return;
			}
			case 9: {
				TorvoNoEngineActivity instance = TorvoNoEngineActivity.activeInstance;
				if (instance != null && instance.glSurfaceView != null) {
					Log.i("TorvoNoEngineActivity", "ReleaseMouseCapture 2");
					TorvoNoEngineActivity.activeInstance.glSurfaceView.releasePointerCapture();
				}
				return;
			}
			case 10: {
				// Code 10 passes 1 to pause game audio; code 11 passes 0 to resume it.
				TorvoNoEngineActivity.ndkGameAudioSetPaused(1);
				return;
			}
			case 11: {
				TorvoNoEngineActivity.ndkGameAudioSetPaused(0);
				return;
			}
			case 12: {
				// Same dismiss-then-show sequence as code 4, but on the native activity's static
				// instance and its own title and message fields.
				TorvoNoEngineNativeActivity torvoNoEngineNativeActivity = TorvoNoEngineNativeActivity.instance;
				if (torvoNoEngineNativeActivity != null) {
					Dialog dialog = torvoNoEngineNativeActivity.progressDialog;
					if (dialog != null) {
						dialog.dismiss();
						TorvoNoEngineNativeActivity.instance.progressDialog = null;
					}
					TorvoNoEngineNativeActivity current = TorvoNoEngineNativeActivity.instance;
					current.progressDialog = android.app.ProgressDialog.show(current, current.progressTitle, current.progressMessage, true);
				}
				return;
			}
			case 13: {
				TorvoNoEngineNativeActivity torvoNoEngineNativeActivity = TorvoNoEngineNativeActivity.instance;
				if (torvoNoEngineNativeActivity != null) {
					Dialog dialog = torvoNoEngineNativeActivity.progressDialog;
					if (dialog != null) {
						dialog.dismiss();
						TorvoNoEngineNativeActivity.instance.progressDialog = null;
					}
				}
				return;
			}
			case 14: {
				if (TorvoNoEngineActivity.activeInstance != null) {
					// The engine activity must be active, though the native call itself goes
					// through DeathWorm.
					DeathWorm.nativeOnTimeToSetNotifications();
				}
				return;
			}
			case 15: {
				DeathWorm worm = DeathWorm.instance;
				if (worm != null) {
					GoogleApiAvailability availability = GoogleApiAvailability.d;
					int status = availability.c(worm, GoogleApiAvailabilityLight.a);
					// A nonzero status from the availability check leads to the test below.
					if (status != 0) {
						AtomicBoolean utilFlag = GooglePlayServicesUtilLight.a;
						// only a SERVICE_VERSION_UPDATE_REQUIRED result shows the error dialog
						if ((status == 1 || status == 2 || status == 3 || status == 9) && status == 2) {
							availability.e(worm, status, 9000, null);
						}
					}
				}
				return;
			}
			case 16: {
				DeathWorm worm = DeathWorm.instance;
				if (worm != null) {
					worm.getClass();
					// Acts only on API 33 and later, and only while POST_NOTIFICATIONS is not
					// granted (a nonzero check result).
					if (DeathWorm.instance != null && Build.VERSION.SDK_INT >= 33 && PermissionCompat.checkSelfPermission(DeathWorm.instance, "android.permission.POST_NOTIFICATIONS") != 0) {
						SharedPreferences preferences = worm.getApplicationContext().getSharedPreferences("ExtraSettings", 0);
						// post_noti_request defaults to 1, meaning no request has been made yet;
						// after the first request it is stored as 0.
						int firstRequest = preferences.getInt("post_noti_request", 1);
						// After an earlier request, when no rationale is to be shown, the app's
						// notification settings screen is opened instead; any failure to launch it
						// is swallowed.
						if (firstRequest != 1 && !ActivityCompat.shouldShowRequestPermissionRationale(DeathWorm.instance, "android.permission.POST_NOTIFICATIONS")) {
							try {
								Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
								// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
								intent.addFlags(268435456);
								intent.putExtra("android.provider.extra.APP_PACKAGE", DeathWorm.instance.getPackageName());
								DeathWorm.instance.startActivity(intent);
							} catch (Exception e) {
							}
						} else {
							// Otherwise the permission is requested with request code 1, and the
							// first request clears the flag so later calls can take the settings
							// route.
							ActivityCompat.requestPermissions(worm, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
							if (firstRequest == 1) {
								SharedPreferences.Editor editor = preferences.edit();
								editor.putInt("post_noti_request", 0);
								editor.apply();
							}
						}
					}
				}
				return;
			}
			case 17: {
				DeathWorm worm = DeathWorm.instance;
				if (worm != null) {
					worm.clearLocalNotifications();
				}
				return;
			}
			case 18: {
				PluginFirebaseRemoteConfig.ndkOnSetDefaultsReady(1);
				return;
			}
			case 19: {
				PluginPlayGamesV2.instance.signInSilently(true);
				return;
			}
			default: {
				// Chains a snapshot request for PlayGamesQuery.REQUEST: its result goes to a
				// SnapshotLoader, then a ConflictResolver, both on SnapshotManager.EXECUTOR; a
				// second SnapshotLoader gets the final success and ErrorLogListener with code 4
				// gets failures.
				SnapshotManager manager = PluginPlayGamesV2.instance.zenvaDexManager;
				Activity activity = manager.activity;
				zzfk gamesClient = PlayGames.a();
				gamesClient.a.a(PlayGamesQuery.REQUEST).continueWithTask(SnapshotManager.EXECUTOR, new SnapshotLoader(manager, gamesClient)).continueWithTask(SnapshotManager.EXECUTOR, new ConflictResolver(manager, 0)).addOnSuccessListener(new SnapshotLoader(manager, gamesClient)).addOnFailureListener(new ErrorLogListener(4));
				return;
			}
		}
	}
}
