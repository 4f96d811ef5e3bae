/*
 * Connects the game activity to Google Play Games for silent sign-in, cloud snapshot load and save
 * under zenvaDexName, and achievement reporting and display. Static state ties it together. The
 * static methods that post work or call the SDK return early until both instance and game are set,
 * and within this class loggedIn is written only by onAuthenticated. Sign-in completion goes to
 * LoadCallback. A successful authentication with a configured name while zenvaDexEnabled is still
 * false opens the snapshot through a staged task chain. Saving needs a name, loggedIn and
 * zenvaDexEnabled, and like LoginAuto and prepareSaveToCloud it posts its work to the UI thread.
 */
package com.torvono.PlayGamesV2;

import app.dispatch.EventAdapter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.internal.games_v2.zzaq;
import com.google.android.gms.internal.games_v2.zzaw;
import com.google.android.gms.internal.games_v2.zzay;
import com.google.android.gms.internal.games_v2.zzbw;
import com.google.android.gms.internal.games_v2.zzcv;
import com.google.android.gms.internal.games_v2.zzfk;
import com.google.android.gms.tasks.Task;
import com.torvono.DeathWorm_Free.DeathWorm;

import app.engine.UiTask;
import app.engine.EngineActionRunnable;

import achievements.IncrementAchievementCall;

import gamesui.ShowAchievementsCall;

import listeners.AchievementsIntentListener;

import logging.ErrorLogListener;

import predicate.Joiner;

import zenvadex.SnapshotManager;
import zenvadex.LoadCallback;
import zenvadex.ZenvaDexTask;
import zenvadex.ConflictResolver;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PluginPlayGamesV2 extends UiTask
{
	/**
	 * Read by prepareSaveToCloud and saveToCloud, which refuse while it is false, and by
	 * onAuthenticated, which loads the snapshot only while it is false.
	 */
	public boolean zenvaDexEnabled = false;
	public static PluginPlayGamesV2 instance = null;
	/**
	 * The activity used for the package manager, runOnUiThread posting, the savingToCloud flag and
	 * building the SnapshotManager.
	 */
	public static DeathWorm game = null;
	/**
	 * Snapshot name; null, empty or whitespace-only counts as not configured.
	 */
	public static String zenvaDexName;
	/**
	 * Created lazily by whichever of prepareSaveToCloud, saveToCloud or onAuthenticated needs it
	 * first, then reused by the others.
	 */
	public SnapshotManager zenvaDexManager = null;
	public static boolean loggedIn = false;
	/**
	 * Built on the first signInSilently call; onCancel retries only once it exists.
	 */
	public zzcv signInHelper = null;

	/**
	 * Stays null if reading or drawing the app icon throws.
	 */
	public Bitmap coverBitmap = null;

	/**
	 * Trimming makes a name of only spaces, such as "  ", count as unset.
	 */
	private static boolean IsZenvaDexConfigured(){
		return (zenvaDexName != null && zenvaDexName.trim().length() > 0);
	}

	@Override
	public final void execute() {
		Log.i("PlayGamesV2", "onCreate");

		//
		// Loads the APK icon image into the cover bitmap
		//
		try {
			PackageManager packageManager = game.getPackageManager();
			Drawable appIcon = packageManager.getApplicationIcon(game.getApplicationInfo());

			// A BitmapDrawable already holds pixels, so its bitmap is reused without drawing.
			if (appIcon instanceof BitmapDrawable) {
				coverBitmap = ((BitmapDrawable)appIcon).getBitmap();
			} else {
				// getIntrinsicWidth/Height return -1 for drawables without a natural size, and
				// createBitmap rejects sizes of zero or less, so such a dimension becomes 1: a
				// 192x192 icon gives 192x192, a sizeless one 1x1.
				int w = appIcon.getIntrinsicWidth() > 0 ? appIcon.getIntrinsicWidth() : 1;
				int h = appIcon.getIntrinsicHeight() > 0 ? appIcon.getIntrinsicHeight() : 1;
				coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(coverBitmap);
				// Bounds matching the canvas make the drawable fill the whole bitmap.
				appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				appIcon.draw(canvas);
			}
		} catch (Exception e) {
			// Ignored; the cover bitmap stays unset
		}

		if (null != coverBitmap) {
			Log.d("PlayGamesV2", "Cover Bitmap size: " + coverBitmap.getWidth() + "x" + coverBitmap.getHeight());
		}
	}

	public static boolean IsLoggedIn()
	{
		return loggedIn;
	}

	public static void LoginAuto()
	{
		Log.i("PlayGamesV2", "LoginAuto");

		// Without both instance and game the request is dropped silently.
		if (instance != null && game != null) {
			game.runOnUiThread(new EngineActionRunnable(19));
		}
	}

	/**
	 * Retries sign-in with startup false, but only after signInSilently has built the helper once;
	 * it never builds it itself.
	 */
	@Override
	public final void onCancel()
	{
		if (signInHelper != null) {
			signInSilently(false);
		}
	}

	/**
	 * startup is only logged. The helper is built on the first call from the objects the SDK
	 * returns for the current Application, and reused afterwards; each call registers a new
	 * LoadCallback on the task's completion.
	 */
	public final void signInSilently(boolean startup) {
		Log.i("PlayGamesV2", "SignInSilent: bStartup = " + startup);

		if (signInHelper == null) {
			Preconditions.k("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", zzbw.c);
			Application application = zzbw.a();
			zzaw gamesApi = zzay.a(application);
			zzay.a(zzbw.a());
			this.signInHelper = new zzcv(gamesApi);
		}

		this.signInHelper.a.zzc().addOnCompleteListener(new LoadCallback(this));
	}

	public static void logSignInFailure(Exception exc)
	{
		printSignInFailure(exc);
	}

	/**
	 * The stack trace is written into a string so the whole failure lands in one log entry, under
	 * the same load-failure label whatever the caller.
	 */
	private static void printSignInFailure(Exception exc)
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		exc.printStackTrace(pw);
		Log.i("PlayGamesV2", "m_ZenvaDexManager.load() -> failure:" + sw.toString());
	}

	/**
	 * Returns true only when the engine action was posted. That needs game and instance, a
	 * configured snapshot name, a signed-in player and zenvaDexEnabled. The snapshot manager is
	 * created on first use and then kept.
	 */
	public static boolean prepareSaveToCloud() {

		Log.i("PlayGamesV2", "prepareSaveToCloud");

		if ( game == null || instance == null) {
			return false;
		}
		else if (!IsZenvaDexConfigured()) {
			return false;
		}
		else if (!loggedIn || !instance.zenvaDexEnabled) {
			return false;
		}

		if (instance.zenvaDexManager == null) {
			instance.zenvaDexManager = new SnapshotManager(game, zenvaDexName);
		}

		game.runOnUiThread(new EngineActionRunnable(20));

		return true;
	}

	public static boolean saveToCloud(final byte[] data){
		Log.i("PlayGamesV2", "saveToCloud: data size = " + (data != null ? data.length : -1));

		// Null and empty data are both rejected, and a null array is logged with size -1; only the
		// not-signed-in case logs its reason.
		if ( data == null || data.length == 0 || game == null || instance == null) {
			return false;
		}
		else if (!IsZenvaDexConfigured()) {
			return false;
		}
		else if (!loggedIn) {
			Log.i("PlayGamesV2", "saveToCloud: not authenticated yet");
			return false;
		}
		else if (!instance.zenvaDexEnabled) {
			return false;
		}

		if (instance.zenvaDexManager == null) {
			instance.zenvaDexManager = new SnapshotManager(game, zenvaDexName);
		}

		// The flag is set before posting, so it is already true when ZenvaDexTask runs.
		game.savingToCloud = true;
		game.runOnUiThread(new ZenvaDexTask(data, 1));
		return true;
	}

	/**
	 * Implemented in native code; calling it before the native library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public static native void ndkOnZenvaDexLoaded(byte[] bytes);

	/**
	 * The two checks are independent. With maxPoints 5 and currentPoints 3 only the
	 * IncrementAchievementCall carrying 3 is sent; with 5 and 5 both calls go out; with maxPoints
	 * 1 and currentPoints 1 only the Joiner call is sent.
	 */
	public static void sendAchievement(final String achieveName, final int currentPoints, final int maxPoints) {

		if (instance != null && game != null) {
			if (maxPoints > 1) {
				Preconditions.k("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", zzbw.c);
				Application application = zzbw.a();
				new zzaq(zzay.a(application)).a(new IncrementAchievementCall(achieveName, currentPoints));
			}
			if (currentPoints >= maxPoints) {
				Preconditions.k("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", zzbw.c);
				Application application = zzbw.a();
				new zzaq(zzay.a(application)).a(new Joiner(achieveName, 2));
			}
		}
	}

	public static void showAchievements() {
		if (instance == null || game == null) {
			return;
		}

		Preconditions.k("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", zzbw.c);
		Application application = zzbw.a();
		// The listener runs only on success; nothing here handles a failed task.
		new zzaq(zzay.a(application)).a(ShowAchievementsCall.INSTANCE).addOnSuccessListener(new AchievementsIntentListener());
	}

	public static void onAuthenticated(final PluginPlayGamesV2 plugin, Task<AuthenticationResult> task) {
		// Short-circuiting keeps getResult from being called on a failed task, where the Tasks API
		// throws instead of returning.
		boolean isAuthenticated = task.isSuccessful() && task.getResult().a;

		if (isAuthenticated) {
			Log.i("PlayGamesV2", "isAuthenticated = TRUE");
			// The snapshot is loaded only while zenvaDexEnabled is still false, so signing in
			// again after cloud save is enabled does not reload it.
			boolean bWillTryToLoadZenvaDex = IsZenvaDexConfigured() && !plugin.zenvaDexEnabled;
			Log.i("PlayGamesV2", "bWillTryToLoadZenvaDex = " + bWillTryToLoadZenvaDex);

			loggedIn = true;

			if (bWillTryToLoadZenvaDex) {
				if (plugin.zenvaDexManager == null) {
					// Built from the static game, not from the plugin argument.
					plugin.zenvaDexManager = new SnapshotManager(game, zenvaDexName);
				}
				SnapshotManager manager = plugin.zenvaDexManager;
				Activity activity = manager.activity;
				// Open the cloud snapshot and hand its contents to the load callback
				zzfk snapshotsClient = PlayGames.a();
				// The stages run in order: ConflictResolver, then EventAdapter on
				// SnapshotManager.EXECUTOR. Success goes to LoadCallback, and a failed final task
				// goes to ErrorLogListener.
				snapshotsClient.c(manager.saveName).continueWithTask(new ConflictResolver(manager, 1))
						.continueWith(SnapshotManager.EXECUTOR, new EventAdapter(snapshotsClient, 27))
						.addOnSuccessListener(new LoadCallback(plugin)).addOnFailureListener(new ErrorLogListener(5));
			}
		}
		else {
			Log.i("PlayGamesV2", "isAuthenticated = FALSE");
			// Clearing the flag makes later save calls return false until a sign-in succeeds.
			loggedIn = false;
		}
	}
}
