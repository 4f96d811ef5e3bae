/*
 * Schedules one local notification alarm when run. It reads the running DeathWorm instance, checks
 * the notification permission, and decodes the title and message bytes into strings. It then packs
 * them into a broadcast intent aimed at TimeAlarm and registers that intent with the AlarmManager
 * for delaySeconds from now. Any failed step logs a reason and returns without scheduling.
 */
package app.worm;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.DeathWorm_Free.TimeAlarm;

import app.alarm.AlarmCompat;
import t.h_2;

/**
 * All inputs are captured in final fields at construction, so run() can be posted to another
 * thread or queue and still see the same values.
 */
public final class AlarmScheduler implements Runnable {

	public final int notificationId;
	public final int delaySeconds;
	public final byte[] titleBytes;
	public final byte[] messageBytes;
	/**
	 * Only 1251 changes the decoding; every other value decodes as UTF-8.
	 */
	public final int codePage;
	public final String tag;

	public AlarmScheduler(String paramTag, byte[] paramTitleBytes, byte[] paramMessageBytes, int paramId, int paramDelaySeconds, int paramCodePage) {
		this.tag = paramTag;
		this.titleBytes = paramTitleBytes;
		this.messageBytes = paramMessageBytes;
		this.notificationId = paramId;
		this.delaySeconds = paramDelaySeconds;
		this.codePage = paramCodePage;
	}

	@Override
	public final void run() {

		DeathWorm dw = DeathWorm.instance;
		// With no live game instance there is no context for the intent or the AlarmManager, so
		// nothing is scheduled.
		if (dw == null)
			return;

		int id = this.notificationId;
		if (dw != null) {
			// From API 33 the run stops unless the POST_NOTIFICATIONS check returns
			// PERMISSION_GRANTED.
			if (android.os.Build.VERSION.SDK_INT >= 33) {
				if (h_2.a(DeathWorm.instance, Manifest.permission.POST_NOTIFICATIONS)
																	!= PackageManager.PERMISSION_GRANTED) {
					Log.i("Death Worm", "POST_NOTIFICATIONS not granted - skipping setting notification id = " + id);
					return;
				}
			}
		}

		Log.i("Death Worm", "LocalNoti_setAlarm OK (" + tag + ", " + id + ", " + delaySeconds);

		// An id of 0 first clears earlier local notifications through the game instance, then
		// still schedules its own alarm.
		if (id == 0) {
			Log.i("Death Worm", "Prev. Alarms Cleared");
			dw.clearLocalNotifications();
		}

		String cpN = "UTF-8";
		if (this.codePage == 1251) // Cyrillic
			cpN = "Cp1251";

		// Null or zero-length byte arrays stop the run before decoding is tried.
		if (this.titleBytes == null || this.titleBytes.length == 0 ||
			this.messageBytes == null || this.messageBytes.length == 0) {

			Log.i("Death Worm", "LocalNoti_setAlarm failed 0");
			return;
		}

		String title;
		String message;
		try {
			title = new String(this.titleBytes, cpN);
			message = new String(this.messageBytes, cpN);
		} catch (Exception ex) {
			Log.i("Death Worm", "LocalNoti_setAlarm failed 1");
			return;
		}

		// Decoding can still yield an empty string, so the decoded text is checked as well.
		if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
			Log.i("Death Worm", "LocalNoti_setAlarm failed 2");
			return;
		}

		Log.i("Death Worm", "LocalNoti_setAlarm OK 1251->UTF-8 (" + tag + ", " + title + ", " + message +
				", " + id + ", " + delaySeconds + " (days = " + (delaySeconds/(3600*24)) + ")");

		Intent intent = new Intent("com.torvono.DeathWorm_Free.alarm.action.trigger");
		intent.setPackage("com.torvono.DeathWorm_Free");
		intent.setClass(dw, TimeAlarm.class);

		Uri dataUri = Uri.parse("custom://" + id);
		intent.setData(dataUri); // makes the intent unique per id

		intent.putExtra("id", id);
		intent.putExtra("Title", title);
		intent.putExtra("Message", message);
		if (!TextUtils.isEmpty(this.tag))
			intent.putExtra("param1", this.tag);

		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= 23) {
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}

		PendingIntent alarmIntent = PendingIntent.getBroadcast(dw, 0, intent, flags);

		// The AlarmManager is fetched once and cached on the game instance for later runs.
		if (dw.alarm == null)
			dw.alarm = (AlarmManager)dw.getSystemService(Context.ALARM_SERVICE);

		// The long literal 1000L keeps the multiply in long arithmetic. For example, 3000000
		// seconds gives 3000000000 ms, which would overflow an int.
		long timeToAlarm = System.currentTimeMillis() + (1000L * delaySeconds); // (ms units)

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
			AlarmCompat.setAlarm(dw.alarm, timeToAlarm, alarmIntent);
		else
			dw.alarm.set(AlarmManager.RTC_WAKEUP, timeToAlarm, alarmIntent);
	}
}
