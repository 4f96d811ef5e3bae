package app.bridge;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Field lookups with a per-class cache (kinds 0 and 16), or a context with its clock and defaults (kind 1).
public final class FieldLookup {
    public final int kind;
    public final HashMap cache;
    public final Context context;
    public final Object clock;
    public final Object defaults;

    public FieldLookup(int kind) {
        this.kind = kind;
        this.cache = new HashMap();
        this.context = null;
        this.clock = null;
        this.defaults = null;
    }

    public FieldLookup(FieldLookup source) {
        this.kind = 16;
        this.cache = new HashMap(source.cache);
        this.context = source.context;
        this.clock = source.clock;
        this.defaults = source.defaults;
    }

    public FieldLookup(Context context, Object clock, Object defaults, int kind) {
        this.kind = kind;
        this.cache = new HashMap();
        this.context = context;
        this.clock = clock;
        this.defaults = defaults;
    }

    // Declared fields of the class and of its superclasses up to the given number of levels
    // (-1 for all, only the class itself without withSuperclasses), leaving out fields whose
    // type is named in the exclusions.
    public static Field[] U(Class type, boolean withSuperclasses, int levels, List exclusions) {
        ArrayList result = new ArrayList();
        int level = 0;
        for (Class current = type; current != null && !current.equals(Object.class); current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (exclusions == null || !exclusions.contains(field.getType().getName())) {
                    result.add(field);
                }
            }
            if (!withSuperclasses || (levels >= 0 && ++level > levels)) {
                break;
            }
        }
        return (Field[]) result.toArray(new Field[0]);
    }

    // Kind 1: hands the target's stored events to the transport uploader; attempt counts the
    // tries, force skips the wait.
    public final void schedule(app.delivery.SendContext target, int attempt, boolean force) {
        app.delivery.DeliveryHub.getInstance().uploader.schedule(target, attempt);
    }

    // The first field of the class that matches the query.
    public Field findField(Class type, NativeBridgeState query) {
        return FieldResolver.getInstance().findFieldMatching(type, query);
    }

    // Adds every field of the class that matches the query.
    public void findFields(Class type, NativeBridgeState query, ArrayList result) {
        for (Class current : FieldResolver.searchedClasses(type, query.isLoaded, query.loadAttempts)) {
            for (Field field : current.getDeclaredFields()) {
                if ((query.type == null || query.type.isAssignableFrom(field.getType()))
                        && FieldResolver.modifiersMatch(field.getModifiers(), query.retryCount, query.maxRetries)) {
                    if (query.active) {
                        field.setAccessible(true);
                    }
                    result.add(field);
                }
            }
        }
    }
}
