package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        ReusableRequestState reflectionCache = (ReusableRequestState) getArg(args, 1, ReusableRequestState.class);

        if (args.get(0) instanceof Class) {
            Class<?> clazz = (Class<?>) getArg(args, 0, Class.class);
            return findMethods(clazz, reflectionCache);
        }
        Object obj = getArg(args, 0, Object.class);
        return findMethods(obj.getClass(), reflectionCache);
    }

    /**
     * Return the first matching method, or {@code null} if none found.
     */
    public static Method getFirstMethod(ArrayList<Object> args) {
        ReusableRequestState reflectionCache = (ReusableRequestState) getArg(args, 1, ReusableRequestState.class);
        if (args.get(0) instanceof Class) {
            Class<?> clazz = (Class<?>) getArg(args, 0, Class.class);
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

    /**
     * The methods of the class that match the query: its modifier flags ({@code retryCount} must
     * all be set, {@code maxRetries} none), return type ({@code itemType}), exact parameter
     * classes ({@code pending}), parameter classes that must appear ({@code items}) and count
     * ({@code count}, when above 0); superclasses are searched when {@code isLoaded}, up to
     * {@code loadAttempts} levels. {@code index} 0 or above keeps only that match; {@code flagged}
     * makes the methods accessible.
     */
    public static ArrayList<Method> findMethods(Class<?> cls, ReusableRequestState query) {
        ArrayList<Method> found = new ArrayList<>();
        for (Class current : FieldResolver.searchedClasses(cls, query.isLoaded, query.loadAttempts)) {
            for (Method method : current.getDeclaredMethods()) {
                List<Class<?>> parameters = Arrays.asList(method.getParameterTypes());
                if (FieldResolver.modifiersMatch(method.getModifiers(), query.retryCount, query.maxRetries)
                        && (query.itemType == null || query.itemType.isAssignableFrom(method.getReturnType()))
                        && (query.pending == null || query.pending.equals(parameters))
                        && parameters.containsAll(query.items)
                        && (query.count <= 0 || parameters.size() == query.count)) {
                    if (query.flagged) {
                        method.setAccessible(true);
                    }
                    found.add(method);
                }
            }
        }
        if (query.index >= 0) {
            ArrayList<Method> single = new ArrayList<>();
            if (query.index < found.size()) {
                single.add(found.get(query.index));
            }
            return single;
        }
        return found;
    }
}
