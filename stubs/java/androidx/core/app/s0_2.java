// Stand-in for AndroidX Core (androidx.core).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/**
 * Notification builder (NotificationCompat.Builder): the caller sets the fields and a() builds an
 * android.app.Notification on the builder's channel from them.
 */
public class s0_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    /** Content title. */
    public CharSequence e;
    /** Content text. */
    public CharSequence f;
    /** Content intent. */
    public PendingIntent g;
    /** Lock-screen visibility (1 = public, 0 = private, -1 = secret). */
    public int p;
    /** The notification whose icon, when, flags and defaults the built notification takes. */
    public final Notification s;

    public s0_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.s = new Notification();
        this.s.when = System.currentTimeMillis();
    }

    /** Limits a text to 5120 characters. */
    public static CharSequence b(CharSequence cs) {
        if (cs == null) {
            return null;
        }
        if (cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    /** Sets the large icon. */
    public s0_2 d(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(s.when)
                .setShowWhen(true)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setVisibility(p)
                .setDefaults(s.defaults);
        if (s.icon != 0) {
            builder.setSmallIcon(s.icon);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(Icon.createWithBitmap(largeIcon));
        }
        Notification built = builder.build();
        built.flags |= s.flags;
        return built;
    }
}
