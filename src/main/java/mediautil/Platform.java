package mediautil;

import android.os.Build;

/** The platform's API level. */
public final class Platform {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private Platform() {}
}
