/*
 * Looks up a class by an encoded name at runtime and calls a static factory on it with the
 * context. It returns null when the class is missing or the call fails with an access or
 * invocation error.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public abstract class ReflectiveProvider {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        StringFog.decrypt("", "");
    }

    // Invokes a static factory method on a class looked up at runtime.
    public static Object obtain(Context context) {
        try {
            String className = StringFog.decrypt("", "");
            String tag = ReflectUtil.TAG;
            Class targetClass = null;
            try {
                // Any throwable during lookup, including linkage errors, counts as the class being
                // absent.
                targetClass = Class.forName(className);
            } catch (Throwable e) {
                // The class is not available: nothing to obtain.
                return null;
            }
            // The method is found by name and argument list through a cache, then invoked with a
            // null receiver because it is static. Exceptions other than the two caught below
            // propagate.
            return ReflectUtil.findCachedMethod(StringFog.decrypt("", ""), targetClass,
                    Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
