package app.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds fields and methods of a class for the scripts. A query (NativeBridgeState) names the
 * wanted type, the parameter classes of a method, the modifiers a member must have
 * ({@code retryCount}) and must not have ({@code maxRetries}), and whether superclasses are
 * searched ({@code isLoaded}) up to how many levels ({@code loadAttempts}, below 0: all).
 */
public final class FieldResolver {
    public static FieldResolver instance;
    /** Scratch list of a search; guarded by FieldResolver.class. */
    public Object matches;

    public static synchronized FieldResolver getInstance() {
        if (instance == null) {
            instance = new FieldResolver();
        }
        return instance;
    }

    /** The fields of the class, and of its superclasses when asked, minus those of excluded types. */
    public static Field[] listMethods(Class type, boolean withSuperclasses, int levels, List exclusions) {
        return FieldLookup.U(type, withSuperclasses, levels, exclusions);
    }

    /** The classes searched for a query: the class, then its superclasses as far as the query allows. */
    public static ArrayList<Class> searchedClasses(Class cls, boolean withSuperclasses, int levels) {
        ArrayList<Class> classes = new ArrayList<>();
        int level = 0;
        for (Class current = cls; current != null; current = current.getSuperclass()) {
            classes.add(current);
            if (!withSuperclasses || (levels >= 0 && ++level > levels)) {
                break;
            }
        }
        return classes;
    }

    /** True when the modifiers hold all of {@code required} and none of {@code excluded}. */
    public static boolean modifiersMatch(int modifiers, int required, int excluded) {
        return (modifiers & required) == required && (modifiers & excluded) == 0;
    }

    /** The first field of the class or its superclasses that holds a value of the given type. */
    public final Field findFieldOfType(Class cls, Class fieldType) {
        for (Class current : searchedClasses(cls, true, -1)) {
            for (Field field : current.getDeclaredFields()) {
                if (fieldType.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /** The first field that matches the query, or null. */
    public final Field findFieldMatching(Class cls, NativeBridgeState query) {
        for (Class current : searchedClasses(cls, query.isLoaded, query.loadAttempts)) {
            for (Field field : current.getDeclaredFields()) {
                if ((query.type == null || query.type.isAssignableFrom(field.getType()))
                        && modifiersMatch(field.getModifiers(), query.retryCount, query.maxRetries)) {
                    if (query.active) {
                        field.setAccessible(true);
                    }
                    return field;
                }
            }
        }
        return null;
    }

    /** Adds the methods that match the query: return type, parameter classes and modifiers. */
    public final void collectMethods(Class cls, NativeBridgeState query, ArrayList methods) {
        for (Class current : searchedClasses(cls, query.isLoaded, query.loadAttempts)) {
            for (Method method : current.getDeclaredMethods()) {
                if ((query.type == null || query.type.isAssignableFrom(method.getReturnType()))
                        && (query.items.isEmpty() || query.items.equals(Arrays.asList(method.getParameterTypes())))
                        && modifiersMatch(method.getModifiers(), query.retryCount, query.maxRetries)
                        && !Modifier.isAbstract(method.getModifiers())) {
                    if (query.active) {
                        method.setAccessible(true);
                    }
                    methods.add(method);
                }
            }
        }
    }
}
