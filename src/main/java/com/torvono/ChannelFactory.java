package com.torvono;

import android.app.NotificationChannel;

/**
 * Builds the notification channel of the local notifications (API 26 and later).
 */
public final class ChannelFactory {
	/**
	 * The channel is named after the game; importance is one of the NotificationManager
	 * IMPORTANCE_ values.
	 */
	public static NotificationChannel create(int importance, String channelId) {
		return new NotificationChannel(channelId, "Death Worm", importance);
	}
}
