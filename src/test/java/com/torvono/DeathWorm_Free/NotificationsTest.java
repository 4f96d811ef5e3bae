package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import com.android.billingclient.api.BillingClient;

import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Local notifications: the game schedules them through DeathWorm's statics, TimeAlarm posts them
 * when the alarm fires, a tap hands the payload back to the game, and they are cleared and the
 * permission asked for through the same statics.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static final String TRIGGER = "com.torvono.DeathWorm_Free.alarm.action.trigger";

    /**
     * Reassigned in setUp before every test; game is always controller's activity.
     */
    private Application app;
    private ActivityController<DeathWorm> controller;
    private DeathWorm game;

    @Before
    public void setUp() {
        BillingClient.reset();
        app = RuntimeEnvironment.getApplication();
        // running sets the activity up, gives it window focus and draws one GL frame, so
        // glSurfaceView exists before any test touches the game.
        controller = ProgramHost.running(Robolectric.buildActivity(DeathWorm.class));
        game = controller.get();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Without this grant, setAlarm schedules nothing (see
     * setAlarmSchedulesNothingWithoutNotificationPermission), so every test that expects an alarm
     * or notification calls this first.
     */
    private void grantNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Title and message reach setAlarm as bytes; with encoding 0 they come back in the intent as
     * the same strings, so UTF-8 is the encoding this helper must use.
     */
    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** The game schedules notification id with the payload, as its static entry is called. */
    private void schedule(String payload, String title, String message, int id, int seconds) {
        // The last argument is the encoding: schedule always passes 0, and the cp1251 test passes
        // 1251.
        DeathWorm.staticLocalNoti_setAlarm(payload, utf8(title), utf8(message), id, seconds, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The broadcast the alarm of slot id would send, or null when none is scheduled. */
    private Intent scheduledBroadcast(int id) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Intent sent = shadowOf(alarm.operation).getSavedIntent();
            if (("custom://" + id).equals(sent.getDataString())) {
                return sent;
            }
        }
        return null;
    }

    /** Delivers the alarm's broadcast to TimeAlarm, as the system does when it is due. */
    private void fire(int id) {
        // Calls onReceive directly instead of advancing the clock, so a test's trigger time never
        // matters here.
        new TimeAlarm().onReceive(app, scheduledBroadcast(id));
    }

    @Test
    public void setAlarmSchedulesBroadcastToTimeAlarmDueAfterSeconds() {
        grantNotifications();
        // The trigger must fall between before + 3600 s and now + 3600 s; with before = 1,000 ms,
        // that means at least 3,601,000 ms.
        long before = System.currentTimeMillis();
        schedule("daily_gift", "Worm is hungry", "Come back and eat", 3, 3600);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // True only for an alarm set through an allow-while-idle call, which lets it go off in
        // Doze.
        assertTrue(alarm.isAllowWhileIdle());
        assertTrue(alarm.getTriggerAtMs() >= before + 3600_000L);
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + 3600_000L);
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(TRIGGER, sent.getAction());
        assertEquals(TimeAlarm.class.getName(), sent.getComponent().getClassName());
        // Intent.filterEquals compares data but not extras, so this per-slot data keeps the
        // pending intents of different slots from matching one another.
        assertEquals("custom://3", sent.getDataString());
        assertEquals(3, sent.getIntExtra("id", -1));
        assertEquals("Worm is hungry", sent.getStringExtra("Title"));
        assertEquals("Come back and eat", sent.getStringExtra("Message"));
        // The payload travels as param1, the same extra that the tap intent later hands back to
        // the game.
        assertEquals("daily_gift", sent.getStringExtra("param1"));
    }

    @Test
    public void setAlarmDecodesCp1251WhenEncodingIs1251() {
        grantNotifications();
        // The bytes are windows-1251, and the final 1251 tells setAlarm to decode them with that
        // charset rather than UTF-8.
        Charset cp1251 = Charset.forName("windows-1251");
        DeathWorm.staticLocalNoti_setAlarm("p", "Червь".getBytes(cp1251), "Возвращайся".getBytes(cp1251), 2, 60, 1251);
        ShadowLooper.idleMainLooper();

        Intent sent = scheduledBroadcast(2);
        assertEquals("Червь", sent.getStringExtra("Title"));
        assertEquals("Возвращайся", sent.getStringExtra("Message"));
    }

    @Test
    public void setAlarmWithIdZeroClearsEarlierAlarmsFirst() {
        grantNotifications();
        schedule("a", "t", "m", 4, 60);
        schedule("b", "t", "m", 5, 60);
        // Scheduling slot 0 first removes slots 4 and 5, so exactly one alarm, slot 0's, remains.
        schedule("c", "t", "m", 0, 60);

        assertEquals(1, alarms().getScheduledAlarms().size());
        assertNotNull(scheduledBroadcast(0));
    }

    @Test
    public void setAlarmSchedulesNothingWithoutNotificationPermission() {
        // No grant was made here, so the permission check stops scheduling.
        schedule("daily_gift", "t", "m", 3, 60);

        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void firedAlarmPostsOneNotificationThatOpensTheGameWithPayload() {
        grantNotifications();
        schedule("old", "Old", "old one", 1, 60);
        schedule("daily_gift", "Worm is hungry", "Come back and eat", 3, 60);
        // Slot 1 is posted first, yet only slot 3's notification remains afterwards, so posting a
        // new one leaves no earlier one shown.
        fire(1);
        fire(3);

        List<Notification> shown = notifications().getAllNotifications();
        assertEquals(1, shown.size());
        // The notification id is slot + 101, so slot 3 gives 104, the id the tap tests look up.
        Notification n = notifications().getNotification(3 + 101);
        assertNotNull(n);
        assertEquals("dw_channel_01", n.getChannelId());
        // LOW is the channel importance in the ordinary case;
        // channelIsDefaultImportanceWhenSilentIconsAreHidden shows when it becomes DEFAULT.
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                        .getNotificationChannel("dw_channel_01").getImportance());
        assertEquals("Worm is hungry", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back and eat", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon_bw, n.getSmallIcon().getResId());
        Icon large = n.getLargeIcon();
        assertNotNull(large);
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(DeathWorm.class.getName(), opens.getComponent().getClassName());
        assertEquals("daily_gift", opens.getStringExtra("param1"));
        // SINGLE_TOP means a tap delivers to an existing top DeathWorm through onNewIntent instead
        // of stacking a second instance.
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }

    @Test
    public void channelIsDefaultImportanceWhenSilentIconsAreHidden() throws Exception {
        grantNotifications();
        // Scheduled before the swap, so setAlarm still talks to Robolectric's own service.
        schedule("p", "t", "m", 2, 60);
        // The system's notification service answers that silent status-bar icons are hidden.
        Class<?> service = Class.forName("android.app.INotificationManager");
        // The proxy answers true to shouldHideSilentStatusIcons and null to every other call; it
        // is installed as NotificationManager's static sService, the binder that
        // NotificationManager calls.
        Object hidesSilentIcons = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service },
                (proxy, method, args) -> method.getName().equals("shouldHideSilentStatusIcons") ? Boolean.TRUE : null);
        Object systemService = ReflectionHelpers.getStaticField(NotificationManager.class, "sService");
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", hidesSilentIcons);
        try {
            fire(2);
        } finally {
            // Restored in finally, so later tests get the usual service even if fire throws.
            ReflectionHelpers.setStaticField(NotificationManager.class, "sService", systemService);
        }

        assertEquals(NotificationManager.IMPORTANCE_DEFAULT,
                ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                        .getNotificationChannel("dw_channel_01").getImportance());
    }

    @Test
    public void tapLaunchesGameAndGameGetsPayloadOnceBillingIsReady() {
        grantNotifications();
        schedule("daily_gift", "t", "m", 3, 60);
        fire(3);
        Intent tap = shadowOf(notifications().getNotification(104).contentIntent).getSavedIntent();
        // The first activity is destroyed, so the tap intent has to start a fresh one, as a cold
        // launch would.
        controller.pause().stop().destroy();

        ActivityController<DeathWorm> launched = ProgramHost.running(Robolectric.buildActivity(DeathWorm.class, tap));
        ProgramHost.frame(launched.get());

        // Counting exactly one catches both a missed delivery and a repeated one.
        assertEquals(1, Collections.frequency(ProgramHost.nativeCalls(), "nativeOnNotificationTapped(daily_gift)"));
    }

    @Test
    public void tapWhileGameRunsInBackgroundGivesGamePayloadOnce() {
        grantNotifications();
        schedule("daily_gift", "t", "m", 3, 60);
        fire(3);
        Intent tap = shadowOf(notifications().getNotification(104).contentIntent).getSavedIntent();
        controller.pause().stop();

        // Android gives a stopped SINGLE_TOP activity the new intent and then brings it back in
        // this order; the two frames check that a second pass does not deliver again.
        controller.newIntent(tap).restart().start().resume();
        ProgramHost.frame(game);
        ProgramHost.frame(game);

        assertEquals(1, Collections.frequency(ProgramHost.nativeCalls(), "nativeOnNotificationTapped(daily_gift)"));
    }

    @Test
    public void clearAlarmsCancelsAllSlotsAndShownNotifications() {
        grantNotifications();
        schedule("a", "t", "m", 0, 60);
        schedule("b", "t", "m", 9, 60);
        // This leaves slot 0 still pending and slot 9's notification shown, so clearAlarms has to
        // remove both kinds.
        fire(9);
        assertEquals(1, notifications().getAllNotifications().size());

        DeathWorm.staticLocalNoti_clearAlarms();
        ShadowLooper.idleMainLooper();

        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    @Test
    public void stopAsksGameToScheduleAndNextStartClearsAlarms() {
        grantNotifications();
        controller.pause().stop();
        // Waits for the GL queue, so the call queued on stop has run before the log is read.
        ProgramHost.awaitGlThread(game.glSurfaceView);
        assertTrue(ProgramHost.nativeCalls().contains("nativeOnTimeToSetNotifications()"));
        // Plays the game's answer to nativeOnTimeToSetNotifications.
        schedule("a", "t", "m", 1, 60);
        assertEquals(1, alarms().getScheduledAlarms().size());

        // Coming back to the foreground clears what was scheduled on the way out.
        controller.restart().start();

        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void shouldRequestPermissionOnlyWhileNotGranted() {
        // Nothing is granted yet, so a request is wanted.
        assertTrue(DeathWorm.staticLocalNoti_shouldRequestPermission());
        grantNotifications();
        assertFalse(DeathWorm.staticLocalNoti_shouldRequestPermission());
    }

    @Test
    public void requestPermissionAsksOnceThenOpensNotificationSettings() {
        ShadowActivity screen = shadowOf(game);
        DeathWorm.staticLocalNoti_requestPermission();
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // Request code 1 is what DeathWorm passes when it asks for the permission.
        assertEquals(1, asked.requestCode);
        // getInt defaults to 1 here, so reading 0 proves the first request wrote
        // post_noti_request.
        assertEquals(0, app.getSharedPreferences("ExtraSettings", 0).getInt("post_noti_request", 1));
        // Robolectric records the permission dialog as a started activity; it is taken off the
        // queue here, so the next read sees only what the second call starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", screen.getNextStartedActivity().getAction());

        // With post_noti_request at 0 and no rationale to show, the second call opens the app's
        // notification settings instead of asking.
        DeathWorm.staticLocalNoti_requestPermission();
        ShadowLooper.idleMainLooper();

        Intent settings = screen.getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void requestPermissionAsksAgainWhileRationaleIsToBeShown() {
        // Presets the state left after a first request; with the rationale flag set, DeathWorm
        // asks again rather than opening settings, and the null check below confirms that no
        // settings screen follows.
        app.getSharedPreferences("ExtraSettings", 0).edit().putInt("post_noti_request", 0).commit();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS, true);

        DeathWorm.staticLocalNoti_requestPermission();
        ShadowLooper.idleMainLooper();

        assertNotNull(shadowOf(game).getLastRequestedPermission());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(game).getNextStartedActivity().getAction());
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
