// Stand-in for Firebase Common, shrunk by the app (p7).
package p7;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * FirebaseApp. c() is the default app once initializeApp has run; b(Class) is its component of
 * that class, made once with the application context when the class takes one, else with no
 * arguments.
 */
public final class g_2 {
    private static g_2 defaultApp;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private g_2(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Initializes the default app (done by the app's init provider in a full build). */
    public static synchronized g_2 initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new g_2(app != null ? app : context);
        }
        return defaultApp;
    }

    /** getInstance(): throws IllegalStateException until the default app is initialized. */
    public static synchronized g_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** get(Class) */
    public synchronized <T> T b(Class<T> componentClass) {
        Object component = components.get(componentClass);
        if (component == null) {
            try {
                Constructor<T> withContext = null;
                try {
                    withContext = componentClass.getDeclaredConstructor(Context.class);
                } catch (NoSuchMethodException e) {
                    // no context constructor
                }
                component = withContext != null ? withContext.newInstance(applicationContext)
                        : componentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component of " + componentClass.getName(), e);
            }
            components.put(componentClass, component);
        }
        return componentClass.cast(component);
    }

    /** Forgets the default app. */
    public static synchronized void reset() {
        defaultApp = null;
    }
}
