/*
 * Reflection helpers that locate public methods either from explicit parameter types or by
 * matching runtime argument values, and remember matches in a shared concurrent map keyed by
 * target, name and argument classes. findCachedMethod is the cached path: it reuses a cached
 * method only if the current values still fit, and otherwise scans with findMethod, which relies
 * on argsMatch for the type test including primitive widening. isPackageAllowed tests a class
 * against a list of package name prefixes.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ReflectUtil {
    /**
     * Shared by all callers across threads; entries are added when a scan succeeds and are never
     * removed here.
     */
    public static final ConcurrentHashMap<MethodKey, Method> methodCache = new ConcurrentHashMap<>();
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Looks up a public method by exact parameter types; for a Class target the class's own
     * methods come first and then those of Class itself, for any other object its runtime class is
     * used. A missing method is reported under TAG and yields null.
     */
    public static Method resolveMethod(Object target, String nativeMethod, ArrayList<Class<?>> parameterTypes) {
        try {
            // Copies the list into the array getMethod needs; an empty list finds a method with no
            // parameters.
            Class<?>[] nativeTypes = new Class<?>[parameterTypes.size()];
            for (int i = 0; i < parameterTypes.size(); i++) {
                nativeTypes[i] = parameterTypes.get(i);
            }
            if (target instanceof Class) {
                try {
                    return ((Class) target).getMethod(nativeMethod, nativeTypes);
                } catch (NoSuchMethodException e) {
                    // Lets a Class target also reach methods declared on Class, for example
                    // getName called on that Class object.
                    return Class.class.getMethod(nativeMethod, nativeTypes);
                }
            } else {
                return target.getClass().getMethod(nativeMethod, nativeTypes);
            }
        } catch (NoSuchMethodException e2) {
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendParts("", "", nativeMethod, builder);
            String message = builder.append(StringFog.decrypt("", "")).append(target).toString();
            ErrorReporter.report(TAG, message, e2, null);
            return null;
        }
    }

    public static Method findCachedMethod(String methodName, Object clsOrObj, List<Object> targetArgs) {
        ArrayList methodArgsClasses = new ArrayList();
        // A null argument is keyed as Object, so values ("a", null) give the key classes [String,
        // Object].
        for (Object targetArg : targetArgs) {
            if (targetArg != null) {
                methodArgsClasses.add(targetArg.getClass());
            } else {
                methodArgsClasses.add(Object.class);
            }
        }
        MethodKey key = new MethodKey(clsOrObj, methodName, methodArgsClasses);
        Method cachedMethod = methodCache.get(key);
        if (cachedMethod != null) {
            // A cached method is reused only if the current values still fit its parameters, since
            // different values can share a key through the null-as-Object rule; a mismatch is
            // reported and a fresh scan follows.
            if (argsMatch(targetArgs, cachedMethod.getParameterTypes())) {
                return cachedMethod;
            }
            ErrorReporter.report(TAG, StringFog.decrypt("", "") + key, null, null);
        }
        Method method = null;
        // For a Class target, static methods of that class are tried first, then non-static
        // methods of Class itself, which can be called on the Class object.
        if (clsOrObj instanceof Class) {
            Method m = findMethod((Class) clsOrObj, methodName, targetArgs, true);
            if (m == null) {
                m = findMethod(Class.class.getClass(), methodName, targetArgs, false);
            }
            method = m;
        } else {
            // For an ordinary object only non-static methods of its runtime class are considered.
            method = findMethod((Class) clsOrObj.getClass(), methodName, targetArgs, false);
        }
        // Only a found method is stored, so a name with no match is rescanned on every call.
        if (method != null) {
            methodCache.put(key, method);
        }
        return method;
    }

    /**
     * Checks each parameter type in order against the value at the same index, so args must hold
     * at least as many entries as there are parameters. A null value fits any type assignable to
     * Object, which rules out primitives; a boxed value fits its own primitive and every wider one
     * under Java widening, so an Integer passes for int, long, float or double but not short; any
     * other value must be assignment-compatible with the parameter.
     */
    public static boolean argsMatch(List<Object> args, Class<?>[] parameterTypes) {
        for (int i = 0; i < parameterTypes.length; i++) {
            Object obj = args.get(i);
            if (obj == null && !Object.class.isAssignableFrom(parameterTypes[i])) {
                return false;
            }
            if (obj != null) {
                Class<?> type = parameterTypes[i];
                Class<?> objType = obj.getClass();
                // Boxed arguments also match the primitive parameters they widen to.
                boolean matches = true;
                if ((!type.isAssignableFrom(Byte.TYPE) || !objType.isAssignableFrom(Byte.class))
                        && (!type.isAssignableFrom(Short.TYPE) || !objType.isAssignableFrom(Short.class))
                        && (!type.isAssignableFrom(Short.TYPE) || !objType.isAssignableFrom(Byte.class))
                        && (!type.isAssignableFrom(Integer.TYPE) || !objType.isAssignableFrom(Integer.class))
                        && (!type.isAssignableFrom(Integer.TYPE) || !objType.isAssignableFrom(Short.class))
                        && (!type.isAssignableFrom(Integer.TYPE) || !objType.isAssignableFrom(Byte.class))
                        && (!type.isAssignableFrom(Long.TYPE) || !objType.isAssignableFrom(Long.class))
                        && (!type.isAssignableFrom(Long.TYPE) || !objType.isAssignableFrom(Integer.class))
                        && (!type.isAssignableFrom(Long.TYPE) || !objType.isAssignableFrom(Short.class))
                        && (!type.isAssignableFrom(Long.TYPE) || !objType.isAssignableFrom(Byte.class))
                        && (!type.isAssignableFrom(Float.TYPE) || !objType.isAssignableFrom(Float.class))
                        && (!type.isAssignableFrom(Float.TYPE) || !objType.isAssignableFrom(Long.class))
                        && (!type.isAssignableFrom(Float.TYPE) || !objType.isAssignableFrom(Integer.class))
                        && (!type.isAssignableFrom(Float.TYPE) || !objType.isAssignableFrom(Short.class))
                        && (!type.isAssignableFrom(Float.TYPE) || !objType.isAssignableFrom(Byte.class))
                        && (!type.isAssignableFrom(Double.TYPE) || !objType.isAssignableFrom(Double.class))
                        && (!type.isAssignableFrom(Double.TYPE) || !objType.isAssignableFrom(Float.class))
                        && (!type.isAssignableFrom(Double.TYPE) || !objType.isAssignableFrom(Long.class))
                        && (!type.isAssignableFrom(Double.TYPE) || !objType.isAssignableFrom(Integer.class))
                        && (!type.isAssignableFrom(Double.TYPE) || !objType.isAssignableFrom(Short.class))
                        && (!type.isAssignableFrom(Double.TYPE) || !objType.isAssignableFrom(Byte.class))
                        && (!type.isAssignableFrom(Boolean.TYPE) || !objType.isAssignableFrom(Boolean.class))) {
                    // When no boxed-to-primitive rule applied, plain assignability decides: a
                    // String fits a CharSequence parameter, an Integer does not fit a String one.
                    matches = type.isAssignableFrom(objType);
                }
                if (!matches) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the first public method from getMethods whose name, parameter count and static-ness
     * match and whose parameters accept the values; with several fitting overloads the pick
     * follows getMethods order, which Java leaves unspecified.
     */
    public static Method findMethod(Class cls, String methodName, List<Object> args, boolean isStatic) {
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.size() && Modifier.isStatic(method.getModifiers()) == isStatic && argsMatch(args, method.getParameterTypes())) {
                return method;
            }
        }
        return null;
    }

    /**
     * A null or empty list allows every class. An empty entry matches a class with no package or
     * an empty package name; any other entry is a plain name prefix, so "a.b" matches "a.b.C" and
     * also "a.bc.D".
     */
    public static boolean isPackageAllowed(Class<?> cls, List<String> packages) {
        if (packages != null && !packages.isEmpty()) {
            for (String str : packages) {
                if ((str.equals("") && (cls.getPackage() == null || cls.getPackage().getName().equals(""))) || (!str.equals("") && cls.getName().startsWith(str))) {
                    return true;
                }
            }
            // When no entry matches, the class still passes if it is in ReflectUtil's own package
            // and ReflectUtil's name does not start with a fixed prefix.
            return !ReflectUtil.class.getName().startsWith(StringFog.decrypt("", "")) && (ReflectUtil.class.getPackage() == null ? cls.getPackage() == null : ReflectUtil.class.getPackage() != null && ReflectUtil.class.getPackage().equals(cls.getPackage()));
        }
        return true;
    }
}
