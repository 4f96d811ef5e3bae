/*
 * Static reflection helpers that look up fields and methods on a class or on an object's runtime
 * class, mostly by delegating to the FieldResolver singleton. Arguments arrive as a list and are
 * read by position. The runtime type of the first argument decides whether the lookup is by class
 * or by instance.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionHelper2 extends BridgeBase {

    public ReflectionHelper2(int kind) {
        super(kind);
    }

    // Returns the first field of the class whose type name starts with the given prefix, ignoring case.
    public static Field findFirstFieldByType(ArrayList args) {
        Class cls = (Class) getArgument(args, 0, Class.class);
        String typeName = (String) getArgument(args, 1, String.class);
        FieldResolver resolver = FieldResolver.getInstance();
        Field field;
        // The resolver's shared matches list is created, cleared, filled and read inside one lock,
        // so concurrent callers cannot mix their matches.
        synchronized (FieldResolver.class) {
            if ((ArrayList) resolver.matches == null) {
                resolver.matches = new ArrayList();
            }
            ((ArrayList) resolver.matches).clear();
            ArrayList matches = (ArrayList) resolver.matches;
            Field[] declaredFields;
            try {
                // getDeclaredFields can throw an Error, for example when a field's type cannot be
                // loaded. The fallback then scans only public fields, including inherited ones.
                declaredFields = cls.getDeclaredFields();
            } catch (Error e) {
                declaredFields = cls.getFields();
            }
            for (Field candidate : declaredFields) {
                // Prefix match on the lower-cased type name, so "java.util" matches a
                // java.util.List field. Each match is made accessible before it is collected.
                if (candidate.getType().getName().toLowerCase().startsWith(typeName.toLowerCase())) {
                    candidate.setAccessible(true);
                    matches.add(candidate);
                }
            }
            if (!((ArrayList) resolver.matches).isEmpty()) {
                field = (Field) ((ArrayList) resolver.matches).get(0);
            } else {
                field = null;
            }
        }
        return field;
    }

    /**
     * With a Class first, a Class second argument means a field of that type, and anything else is
     * read as a NativeBridgeState matcher. With any other first argument, the object's runtime
     * class is searched for a field of the given type.
     */
    public static Field findField(ArrayList args) {
        if (args.get(0) instanceof Class) {
            Class cls = (Class) getArgument(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class fieldType = (Class) getArgument(args, 1, Class.class);
                return (FieldResolver.getInstance()).findFieldOfType(cls, fieldType);
            }
            NativeBridgeState state = (NativeBridgeState) getArgument(args, 1, NativeBridgeState.class);
            return (FieldResolver.getInstance()).findFieldMatching(cls, state);
        }
        Object object = getArgument(args, 0, Object.class);
        Class fieldType2 = (Class) getArgument(args, 1, Class.class);
        return (FieldResolver.getInstance()).findFieldOfType(object.getClass(), fieldType2);
    }

    public static Field findFieldByAccessor(ArrayList args) {
        Class cls = (Class) getArgument(args, 0, Class.class);
        NativeBridgeState state = (NativeBridgeState) getArgument(args, 1, NativeBridgeState.class);
        return (FieldResolver.getInstance()).findFieldMatching(cls, state);
    }

    public static NativeBridgeState newMemberBuilder() {
        Object primary = DispatchHandler.getInstance().primary;
        return new NativeBridgeState();
    }

    /**
     * A Class with a matcher fills a new list through collectMethods, while a Class alone yields
     * an empty list. For an object, the optional Boolean goes to listMethods, and the returned
     * array is wrapped as a fixed-size list.
     */
    public static List findMethods(ArrayList args) {
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class cls = (Class) getArgument(args, 0, Class.class);
                NativeBridgeState state = (NativeBridgeState) getArgument(args, 1, NativeBridgeState.class);
                FieldResolver resolver = FieldResolver.getInstance();
                ArrayList methods = new ArrayList();
                resolver.collectMethods(cls, state, methods);
                return methods;
            }
            return new ArrayList();
        }
        Object object = getArgument(args, 0, Object.class);
        boolean hasMore = args.size() > 1 && ((Boolean) getArgument(args, 1, Boolean.class)).booleanValue();
        Object primary = DispatchHandler.getInstance().primary;
        return Arrays.asList(FieldResolver.listMethods(object.getClass(), hasMore, -1, null));
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
