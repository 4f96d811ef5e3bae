package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

/**
 * What the view collector reads the app's window views through: the window manager class, its
 * shared instance (from the static getter), and the field that lists the root views. Looked up
 * once and kept.
 */
public final class WindowViewsReflector {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String getterMethodName = StringFog.decrypt("", "");
    public static final String fieldName = StringFog.decrypt("", "");
    public static Class<?> targetClass;
    public static Object targetObject;
    public static Field viewObjectField;

    private WindowViewsReflector() {
    }
}
