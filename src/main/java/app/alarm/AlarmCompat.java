package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

/**
 * Schedules a wall-clock (RTC_WAKEUP) alarm that also fires in Doze (API 23 and later). The alarm
 * is inexact, so it needs no exact-alarm permission.
 */
public final class AlarmCompat {

    public static void setAlarm(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        if (Build.VERSION.SDK_INT >= 23) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
        }
    }
}
