/*
 * Receives a broadcast carrying an id, a param1 string, a title and a message, and turns it into
 * one status-bar notification that reopens DeathWorm with param1. On Android O and newer it first
 * sets up the notification channel "dw_channel_01" when this receiver instance has none. Before
 * posting, it clears every earlier notification from the app.
 */
package com.torvono.DeathWorm_Free;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.s0_2;

import com.applovin.shadow.okio.a_2;
import com.torvono.ChannelFactory;

public class TimeAlarm extends BroadcastReceiver {

    public NotificationChannel channel;
    public final String channelId = "dw_channel_01"; // The id of the channel

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null) return;
        // With no extra, id is 0. id is the PendingIntent request code, and id + 101 is the
        // notification id, e.g. id 3 gives request code 3 and notification 104.
        int id = intent.getIntExtra("id", 0);
        String param1 = intent.getStringExtra("param1");
        String notification_title = intent.getStringExtra("Title");
        String notification_message = intent.getStringExtra("Message");
        Log.i("Death Worm", "TimeAlarm onReceive (), id = " + id);
        Log.i("Death Worm", "TimeAlarm onReceive (), param1 = " + param1);
        Log.i("Death Worm", "TimeAlarm onReceive (), title = " + notification_title);
        Log.i("Death Worm", "TimeAlarm onReceive (), message = " + notification_message);

        Intent resultIntent = new Intent(context, DeathWorm.class);
        // CLEAR_TOP with SINGLE_TOP delivers the intent to a DeathWorm instance that is already
        // running instead of starting another one above it.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        resultIntent.putExtra("param1", param1);

        int i;
        // FLAG_IMMUTABLE exists only from API 23. UPDATE_CURRENT replaces the extras of an
        // existing PendingIntent that has the same request code, so param1 stays current.
        if (android.os.Build.VERSION.SDK_INT >= 23)
            i = PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE;
        else
            i = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendIntent = PendingIntent.getActivity(context, id, resultIntent, i);

        int iconId = R.drawable.icon;
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconId);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null == mNotificationManager)
            return;
        final String cId = channelId;
        // channel is per receiver instance, so a new receiver object registers the channel again.
        // Registering an id that already exists does not create a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && channel == null) {
            // Prepare params
            int importance = NotificationManager.IMPORTANCE_LOW;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                boolean isSilentIconHidden = false;
                try {
                    // This call exists only from API 29, which the check above ensures; any
                    // exception leaves the flag false.
                    isSilentIconHidden = mNotificationManager.shouldHideSilentStatusBarIcons();
                }
                catch (Exception _e) {}
                // If the user hides icons for silent notifications, a LOW channel would show no
                // icon, so the importance is raised to DEFAULT.
                importance = isSilentIconHidden ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW;
            }
            // Prepare channel
            a_2.q();
            channel = ChannelFactory.create(importance, cId);
            a_2.B(channel);
            mNotificationManager.createNotificationChannel(channel);
        }
        final s0_2 mBuilder = new s0_2(context, cId);
        mBuilder.e = s0_2.b(notification_title);
        mBuilder.f = s0_2.b(notification_message);
        mBuilder.s.icon = R.drawable.icon_bw;
        mBuilder.d(icon);
        mBuilder.g = pendIntent;
        mBuilder.p = 1;
        Notification notification = mBuilder.a();
        // Only the newest notification remains, whatever id the earlier ones had.
        mNotificationManager.cancelAll();
        mNotificationManager.notify(id + 101, notification);
    }
}
