/*
 * Exposes one reflected Field, Collection or Map together with its target object and a parent
 * accessor, so accessors can form a chain. The constructor used decides which of the three is set,
 * and the other two stay null. invoke2 looks up a method name and answers with a stored value, a
 * presence flag, a field read through resolveValue, or a field write. An unknown name is logged
 * through BridgeCall and returns null. Any exception is reported with the method name, and null is
 * returned.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ReflectiveAccessor extends BridgeBase implements EmptyMarker, MethodHandler {
    public static final String TYPE_NAME = StringFog.decrypt("", "");
    public static final String KEY_GET_VALUE = StringFog.decrypt("", "");
    public static final String KEY_SET_VALUE = StringFog.decrypt("", "");
    public static final String KEY_HAS_FIELD = StringFog.decrypt("", "");
    public static final String KEY_FIELD = StringFog.decrypt("", "");
    public static final String KEY_HAS_COLLECTION = StringFog.decrypt("", "");
    public static final String KEY_COLLECTION = StringFog.decrypt("", "");
    public static final String KEY_HAS_MAP = StringFog.decrypt("", "");
    public static final String KEY_MAP = StringFog.decrypt("", "");
    public static final String KEY_PARENT = StringFog.decrypt("", "");
    public static final String KEY_TARGET = StringFog.decrypt("", "");
    /**
     * The declared type is EmptyMarker, but every constructor stores a ReflectiveAccessor here.
     */
    public final EmptyMarker parent;
    public final Object target;
    public Field reflectedField;
    public Collection collection;
    public Map map;

    public ReflectiveAccessor(Field reflectedField, Object target, ReflectiveAccessor parent) {
        super(14);
        this.reflectedField = reflectedField;
        this.target = target;
        this.parent = parent;
    }

    public ReflectiveAccessor(Collection collection, Object target, ReflectiveAccessor parent) {
        super(14);
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }


    public ReflectiveAccessor(Map map, Object target, ReflectiveAccessor parent) {
        super(14);
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public final Object invoke2(AdMessageRouter scheduler, String method, ArrayList va, CallContext ctx, Environment adContext) {
        try {
            // Each case label must equal the hashCode of its key string, and the equals check
            // inside guards against hash collisions. If a key string changes without its label
            // changing, calls with that name fall through to the unknown-method path.
            switch (method.hashCode()) {
                case -2039060844:
                    if (method.equals(KEY_COLLECTION)) {
                        return collection;
                    }
                    break;
                case -1661939189:
                    if (method.equals(KEY_TARGET)) {
                        return target;
                    }
                    break;
                case -1249356250:
                    if (method.equals(KEY_MAP)) {
                        return map;
                    }
                    break;
                case 100472786:
                    if (method.equals(KEY_HAS_MAP)) {
                        return map != null;
                    }
                    break;
                case 429960040:
                    if (method.equals(KEY_HAS_COLLECTION)) {
                        return collection != null;
                    }
                    break;
                case 700591008:
                    if (method.equals(KEY_PARENT)) {
                        return parent;
                    }
                    break;
                case 1406685743:
                    if (method.equals(KEY_SET_VALUE)) {
                        // The value is read from the first argument before the field check.
                        // Failures of set, such as a wrong value type or an inaccessible field,
                        // are swallowed, and null is returned either way, so callers cannot tell
                        // whether the write happened.
                        Object value = BridgeBase.getArg(va, 0, Object.class);
                        if (reflectedField == null) {
                            return null;
                        }
                        try {
                            reflectedField.set(target, value);
                        } catch (Exception ex) {
                            //ignore
                        }
                        return null;
                    }
                    break;
                case 1953253188:
                    if (method.equals(KEY_FIELD)) {
                        return reflectedField;
                    }
                    break;
                case 1967798203:
                    if (method.equals(KEY_GET_VALUE)) {
                        return resolveValue();
                    }
                    break;
                case 2058833392:
                    if (method.equals(KEY_HAS_FIELD)) {
                        return reflectedField != null;
                    }
                    break;
                default:
                    break;
            }
            // Reached when no key matched; the call is logged with TYPE_NAME and the method name.
            new BridgeCall(scheduler, adContext, TYPE_NAME, method, 0).logTo(scheduler.buildSessionKey());
            return null;
        } catch (Exception ex) {
            String source = scheduler.buildSessionKey();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendPrefixed("", "", method, builder);
            ErrorReporter.report(source, BridgeBase.buildMessage("", "", builder), ex, null);
        }
        return null;
    }

    /**
     * For a field accessor, returns the field's value on target, or null if the read throws. For a
     * collection or map accessor, returns target itself rather than the collection or map. Returns
     * null when none of the three is set.
     */
    public final Object resolveValue() {
        final Object current = target;
        if (reflectedField != null) {
            try {
                return reflectedField.get(current);
            } catch (Exception ignored) {
                return null;
            }
        } else if (collection != null || map != null) {
            return current;
        }
        return null;
    }

}
