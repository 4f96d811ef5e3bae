package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ReflectionHelper extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ReflectionHelper(int fieldId) {
        super(fieldId);
    }

    /**
     * Creates a new {@link MethodRouter}.
     */
    public static MethodRouter createCache() {
        return new MethodRouter();
    }

    /**
     * Find all methods matching the given query on a class or on an instance's class.
     *
     * @param args the target class or instance, followed by the method query
     * @return list of matching {@link Method}s (may be empty)
     */
    public static ArrayList<Method> getMethodsFor(ArrayList<Object> args) {
        ReusableRequestState reflectionCache = getArg(args, 1, ReusableRequestState.class);

        if (args.get(0) instanceof Class) {
            Class<?> clazz = getArg(args, 0, Class.class);
            return findMethods(clazz, reflectionCache);
        }
        Object obj = getArg(args, 0, Object.class);
        return findMethods(obj.getClass(), reflectionCache);
    }

    /**
     * Return the first matching method, or {@code null} if none found.
     */
    public static Method getFirstMethod(ArrayList<Object> args) {
        ReusableRequestState reflectionCache = getArg(args, 1, ReusableRequestState.class);
        if (args.get(0) instanceof Class) {
            Class<?> clazz = getArg(args, 0, Class.class);
            ArrayList<Method> methods = findMethods(clazz, reflectionCache);
            if (!methods.isEmpty()) {
                return methods.get(0);
            }
        } else {
            Object obj = getArg(args, 0, Object.class);
            ArrayList<Method> methods = findMethods(obj.getClass(), reflectionCache);
            if (!methods.isEmpty()) {
                return methods.get(0);
            }
        }
        return null;
    }
}
