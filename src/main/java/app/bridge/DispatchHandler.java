/*
 * Bundles many unrelated callback roles into one class: the kind value and the two untyped slots
 * primary and secondary decide which role an instance plays, each constructor fills the slots, and
 * each interface method casts them back to the types its role expects. A reflective search walks
 * an object graph from a target. search first replays a cached field route through
 * followCachedPath, and on a miss runs a fresh depth-first walk with searchFields and searchValue,
 * storing the new route in the HashMap held in secondary. The process-wide instance from
 * getInstance holds a FieldLookup in primary and a kind-29 handler in secondary, and that
 * handler's secondary is such a route cache.
 */
package app.bridge;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zze;
import com.google.android.gms.ads.internal.util.zzbo;
import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.games.internal.v2.appshortcuts.zzg;
import com.google.android.gms.internal.ads.zzadd;
import com.google.android.gms.internal.ads.zzanq;
import com.google.android.gms.internal.ads.zzanr;
import com.google.android.gms.internal.ads.zzaoa;
import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzccc;
import com.google.android.gms.internal.ads.zzcce;
import com.google.android.gms.internal.ads.zzciu;
import com.google.android.gms.internal.ads.zzcpq;
import com.google.android.gms.internal.ads.zzcxi;
import com.google.android.gms.internal.ads.zzczb;
import com.google.android.gms.internal.ads.zzdbd;
import com.google.android.gms.internal.ads.zzdel;
import com.google.android.gms.internal.ads.zzdfw;
import com.google.android.gms.internal.ads.zzdg;
import com.google.android.gms.internal.ads.zzdjk;
import com.google.android.gms.internal.ads.zzdjl;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzefy;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzega;
import com.google.android.gms.internal.ads.zzehn;
import com.google.android.gms.internal.ads.zzem;
import com.google.android.gms.internal.ads.zzffu;
import com.google.android.gms.internal.ads.zzfgu;
import com.google.android.gms.internal.ads.zzfhl;
import com.google.android.gms.internal.ads.zzfiw;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzfjx;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzhdj;
import com.google.android.gms.internal.ads.zzhik;
import com.google.android.gms.internal.ads.zzhio;
import com.google.android.gms.internal.ads.zzhip;
import com.google.android.gms.internal.ads.zzuq;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.games_v2.zzhd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A method called on a handler built for another role fails at its first cast unless the slot it
 * reads is null, so every method must only be reached through the constructor that matches it.
 */
public final class DispatchHandler implements h1.d0_2, d1.e_2, SuccessContinuation, zzanq, zzguf, zzdel, zzciu, zzfjx, zzdjl, zzhik, zzdg, AcknowledgePurchaseResponseListener, Continuation, zze, n1.h_2
{
    /**
     * Created lazily by getInstance and cleared by resetInstance; both are synchronized on the
     * class, so they never interleave.
     */
    public static DispatchHandler instance;
    public static DispatchHandler otherInstance;
    /**
     * Chooses the branch taken by the multi-role methods a, c, o and p, and records which
     * constructor layout filled the slots.
     */
    public final int kind;
    /**
     * Their contents depend on kind; for example the search methods read primary as a log tag and
     * secondary as the route cache.
     */
    public Object primary, secondary;

    public DispatchHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 29 serves the search methods: primary becomes the tag every search log line
            // uses, and secondary is the route cache keyed by MethodCacheKey.
            case 29:
                this.primary = StringFog.decrypt("", "");
                this.secondary = new HashMap();
                return;
            // Kind 16 copies state from the handler in zzhdj.b: a new FieldLookup built from its
            // primary, and its long array cut or zero-padded to exactly ten entries.
            case 16:
                DispatchHandler source = zzhdj.b;
                this.primary = new FieldLookup((FieldLookup) source.primary);
                this.secondary = Arrays.copyOf((long[]) source.secondary, 10);
                return;
            // Any other kind, including the 0 used by getInstance, gets a fresh FieldLookup and a
            // nested kind-29 search handler with an empty cache.
            default:
                this.primary = new FieldLookup(0);
                this.secondary = new DispatchHandler(29);
                return;
        }
    }

    /**
     * The first argument is not stored; secondary goes to the primary slot and extra to the
     * secondary slot.
     */
    public DispatchHandler(Object primary, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.primary = secondary;
        this.secondary = extra;
    }

    /**
     * The argument order is swapped: the second object lands in primary and the first in
     * secondary.
     */
    public DispatchHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = secondary;
        this.secondary = primary;
    }

    /**
     * The boolean is not stored; it only sets this overload apart from the others that take two
     * objects and a kind.
     */
    public DispatchHandler(Object primary, boolean b, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 6 backs h: primary is a four-byte scratch buffer that h refills for each entry, and
     * secondary is the zzaoa whose table h fills.
     */
    public DispatchHandler(zzaoa a) {
        this.kind = 6;
        this.primary = new zzef(new byte[4], 4);
        this.secondary = a;
    }

    public DispatchHandler(int kind, boolean b) {
        this.kind = kind;
    }

    public DispatchHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 15 backs storeValue and removeValue: primary is the package name used in their
            // messages, and secondary is the paid_storage_sp preferences opened with mode 0. Other
            // kinds keep only the context, in primary.
            case 15:
                this.primary = context.getPackageName();
                this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
                return;
            default:
                this.primary = context;
                return;
        }
    }

    /**
     * Kind 27 backs i: primary supplies b, which i applies to each value it reads, and secondary
     * is the buffer i peeks into and l hands a new array.
     */
    public DispatchHandler(u0.q_2 u0_q_2) {
        this.kind = 27;
        this.primary = u0_q_2;
        this.secondary = new u0.l_2();
    }

    /**
     * Kind 28 backs openForWrite: primary is the target file and secondary its sibling with .bak
     * appended, e.g. data.bin and data.bin.bak.
     */
    public DispatchHandler(File file) {
        this.kind = 28;
        this.primary = file;
        this.secondary = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 5 stores only the argument, in secondary; primary stays null.
     */
    public DispatchHandler(com.google.android.gms.internal.ads.a_2 a_2) {
        this.kind = 5;
        this.secondary = a_2;
    }

    // Walks the class hierarchy and returns the first String field value matching the pattern.
    public static String findStringField(Object target, Class lookedClass, String regex) {
        // Recursion stops at null or Object, so fields declared on Object are never read, and a
        // hierarchy with no match yields null.
        String string;
        if (lookedClass == null || lookedClass.equals(Object.class)) return null;
        final ArrayList<Field> matches = new ArrayList<>();
        // Only fields whose declared type is exactly String are candidates. Subclass fields are
        // read before superclass fields, so the most-derived match wins.
        for (final Field declaredField : lookedClass.getDeclaredFields()) {
            if (declaredField.getType().equals(String.class)) {
                matches.add(declaredField);
            }
        }
        final Field[] array = matches.toArray(new Field[0]);
        final int length = array.length;
        int i = 0;
        while (i < length) {
            final Field field;
            (field = array[i]).setAccessible(true);
            try {
                // The regex must match the whole value and is recompiled for each candidate. Read
                // failures, such as a target that is not an instance of lookedClass, are
                // swallowed, and the next field is tried.
                if ((string = (String)field.get(target)) != null && Pattern.compile(regex).matcher(string).matches()) {
                    return string;
                }
            }
            catch (Exception ex) {}
            ++i;
        }
        // With no match at this level, the same target is searched one superclass up.
        return findStringField(target, lookedClass.getSuperclass(), regex);
    }

    /**
     * Returns null for null input, or when the flag for the input's shape is off: b allows
     * collections, b3 arrays and b2 maps. Any non-null result is a new ArrayList the caller may
     * change.
     */
    public static ArrayList toElementList(final Object o, final boolean b, final boolean b2, final boolean b3) {
        ArrayList<Object> list;
        if (o != null) {
            // Shapes are tried in the order collection, array, map, so a Collection with b off
            // still falls through to the array and map checks.
            if (o instanceof Collection && b) {
                list = new ArrayList<Object>((Collection<?>)o);
            }
            else if (o.getClass().isArray() && b3) {
                list = new ArrayList<Object>(Arrays.asList(o));
            }
            else {
                if (!(o instanceof Map)) {
                    return null;
                }
                if (!b2) {
                    return null;
                }
                final Map map;
                // For a map the values come first, followed by the keys; for example {k=v} gives
                // [v, k].
                list = new ArrayList<Object>((map = (Map)o).values());
                list.addAll((Collection)map.keySet());
            }
        }
        else {
            list = null;
        }
        return list;
    }

    /**
     * Builds the shared kind-0 handler on first use; the lock ensures that concurrent first calls
     * create only one.
     */
    public static synchronized DispatchHandler getInstance() {
        if (instance == null) {
            instance = new DispatchHandler(0);
        }
        return instance;
    }

    /**
     * The next getInstance call then builds a new handler with new nested state, including an
     * empty route cache.
     */
    public static synchronized void resetInstance() {
        instance = null;
    }

    /**
     * Handles one depth-first step. Each field of target is pushed onto the current level of the
     * route in state.c, searchValue descends through it, and the field is popped again on a miss,
     * so state.c describes the route to the node being examined.
     */
    public EmptyMarker searchFields(Object target, bc.l_2 state, int depth, ReflectiveAccessor parent) {
        app.compat.DeferredResult config = (app.compat.DeferredResult) state.b;
        HashSet visited = (HashSet) state.d;
        // Stops at depth minArgs, on null, and on objects already visited, which keeps cycles from
        // recursing forever. For example, with minArgs 3, objects reached at depth 3 are not
        // expanded.
        if (depth != ((MethodCacheKey) config.cacheKey).minArgs && target != null && !visited.contains(target)) {
            // An Activity is inspected only as the root target; one reached below the root ends
            // this branch.
            if (depth > 0 && target instanceof Activity) {
                return null;
            }
            // The object is marked before its fields are read, so references back to it are
            // skipped.
            visited.add(target);
            try {
                CallbackAdapter filter = (CallbackAdapter) config.result;
                int index = 0;
                Field[] fields;
                // With a filter set, FieldLookup.U supplies the field list, with the filter's
                // target list as its last argument. Otherwise the class's declared fields are
                // merged with those of its superclasses.
                if (filter != null) {
                    Object lookup = getInstance().primary;
                    List exclusions = (List) filter.target;
                    fields = FieldLookup.U(target.getClass(), true, -1, exclusions);
                } else {
                    Class type = target.getClass();
                    MethodCacheKey limits = (MethodCacheKey) config.cacheKey;
                    // Superclass fields are added only once depth reaches argCount, and then for
                    // limits.depth levels up. For example, with argCount 1 and depth 2, depth 0
                    // uses no superclasses and depth 1 uses two.
                    int superDepth = depth >= limits.argCount ? limits.depth : 0;
                    fields = type.getDeclaredFields();
                    // Appends the declared fields of superclasses up to the configured depth.
                    for (int level = 0; type != null && level != superDepth; level++) {
                        type = type.getSuperclass();
                        if (type != null) {
                            Field[] declaredFields = type.getDeclaredFields();
                            String marker = qk.a;
                            int length = fields.length;
                            int extraLength = declaredFields.length;
                            // The fields gathered so far stay first, so the walk meets subclass
                            // fields before inherited ones.
                            Field[] merged = new Field[length + extraLength];
                            System.arraycopy(fields, 0, merged, 0, length);
                            System.arraycopy(declaredFields, 0, merged, length, extraLength);
                            fields = merged;
                        }
                    }
                }
                ke path = (ke) state.c;
                int count = fields.length;
                for (; index < count; index++) {
                    Field field = fields[index];
                    // Needed before ReflectiveAccessor reads non-public fields in searchValue.
                    field.setAccessible(true);
                    ((List) path.a.get(path.b)).add(field);
                    EmptyMarker found = searchValue(new ReflectiveAccessor(field, target, parent), state, depth);
                    // When state.a is set, the walk goes on after a hit and gathers matches in
                    // state.f. Otherwise the first hit returns at once and leaves its field in the
                    // route, so search can cache it.
                    if (found != null && !state.a) {
                        return found;
                    }
                    ((List) path.a.get(path.b)).remove(field);
                }
            } catch (Throwable e) {
                String tag = (String) this.primary;
                AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }
        }
        return null;
    }

    /**
     * Tries the cached route for this key first and rechecks the leaf with the configured
     * predicate. When the route is missing, broken or no longer matches, it falls back to a full
     * walk, and a new hit's route is cached.
     */
    public EmptyMarker search(Object target, app.compat.DeferredResult config) {
        long currentTimeMillis = System.currentTimeMillis();
        Class type = target.getClass();
        MethodCacheKey limits = (MethodCacheKey) config.cacheKey;
        // The key is updated with the target's class before it is used for the lookup and for the
        // later put or remove.
        limits.ownerClass = type;
        HashMap cache = (HashMap) this.secondary;
        ke cachedPath = (ke) cache.get(limits);
        if (cachedPath != null) {
            EmptyMarker found;
            try {
                // Replays the cached field path from the target down to the leaf.
                Iterator iterator = ((List) cachedPath.a.get(0)).iterator();
                Object current = target;
                ReflectiveAccessor node = null;
                while (iterator.hasNext()) {
                    Field field = (Field) iterator.next();
                    // A WeakReference field is unwrapped so the next step reads from its referent.
                    // A cleared reference gives null, and the next field read then throws into the
                    // catch below.
                    Object next = WeakReference.class.isAssignableFrom(field.getType()) ? ((WeakReference) field.get(current)).get()
                            : field.get(current);
                    node = new ReflectiveAccessor(field, current, node);
                    current = next;
                }
                // Level 0 of the route was replayed above from the root. followCachedPath
                // continues at level 1, where each level starts inside an element of a collection,
                // map or array.
                found = followCachedPath(node, cachedPath, 1);
            } catch (Exception e) {
                String tag = (String) this.primary;
                AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
                found = null;
            }
            if (found != null) {
                BooleanPredicate matcher = (BooleanPredicate) config.source;
                boolean matches = false;
                try {
                    // The predicate is tested again because the graph may have changed since the
                    // route was cached; a predicate that throws counts as no match.
                    matches = matcher.test(found);
                } catch (Exception e) {}
                if (matches) {
                    logResult(found, target,
                            BridgeBase.buildMessage("", "",
                            new StringBuilder()
                            .append(StringFog.decrypt("", ""))
                            .append(System.currentTimeMillis() - currentTimeMillis)));
                    return found;
                }
            }
            AdLog.logDebugSimple((String) this.primary, target + StringFog.decrypt("", ""));
            // A route that fails in any way is dropped before the full walk, so a later hit can
            // store a new one.
            cache.remove(limits);
        }
        // Each walk gets new state, and its visited set gives the count of examined objects in the
        // log line.
        bc.l_2 state = new bc.l_2(config);
        HashSet visited = (HashSet) state.d;
        EmptyMarker found = searchFields(target, state, 0, null);
        if (found != null) {
            logResult(found, target,
                    BridgeBase.buildMessage("", "",
                    new StringBuilder().append(StringFog.decrypt("", ""))
                    .append(System.currentTimeMillis() - currentTimeMillis)
                    .append(StringFog.decrypt("", "")).append(visited.size())));
            // Only the route of a successful walk is cached, under the same MethodCacheKey.
            cache.put(limits, (ke) state.c);
            return found;
        }
        logResult(null, target,
                BridgeBase.buildMessage("", "",
                new StringBuilder().append(StringFog.decrypt("", ""))
                .append(System.currentTimeMillis() - currentTimeMillis)
                .append(StringFog.decrypt("", "")).append(visited.size())));
        return null;
    }

    /**
     * Handles one node. Once depth reaches maxArgs the node is tested with the predicate.
     * Otherwise the walk descends into a referent, into an object of an accepted type through
     * searchFields, or into the elements of a container at the same depth.
     */
    public EmptyMarker searchValue(ReflectiveAccessor node, bc.l_2 state, int depth) {
        Object value = node.resolveValue();
        HashSet visited = (HashSet) state.d;
        HashSet matched = (HashSet) state.e;
        app.compat.DeferredResult config = (app.compat.DeferredResult) state.b;
        MethodCacheKey limits = (MethodCacheKey) config.cacheKey;
        boolean contains = visited.contains(value);
        EmptyMarker found = null;
        // Values already visited or matched are skipped, so when state.a is set each value is
        // reported once, even if several routes reach it.
        if (!contains && !matched.contains(value)) {
            // Below maxArgs nodes are only traversed, never tested; with maxArgs 2, a node at
            // depth 1 is never tested.
            if (depth >= limits.maxArgs) {
                BooleanPredicate matcher = (BooleanPredicate) config.source;
                boolean matches = false;
                try {
                    matches = matcher.test(node);
                } catch (Exception e1) {}
                if (matches) {
                    // When state.a is set, the node is added to state.f and its value to the
                    // matched set. The node is still returned, and callers keep looping because
                    // state.a is set.
                    if (state.a) {
                        ((HashSet) state.f).add(node);
                        matched.add(value);
                    }
                    return node;
                }
            }
            if (value instanceof WeakReference) {
                Reference reference = (WeakReference) value;
                // A referent is followed only from depth order onward and only when qk.d returns
                // true for its class and parameterTypes. The step into it counts as one more
                // level.
                if (reference.get() != null && depth >= limits.order) {
                    Object referent = reference.get();
                    List types = limits.parameterTypes;
                    if (referent != null ? qk.d(referent.getClass(), types) : false) {
                        return searchFields(reference.get(), state, depth + 1, node);
                    }
                }
            }
            List types = limits.parameterTypes;
            // An object whose class passes qk.d is expanded field by field one level deeper; any
            // other value is tried as a container.
            if (value != null ? qk.d(value.getClass(), types) : false) {
                found = searchFields(value, state, depth + 1, node);
            } else {
                // Containers are marked visited only when cacheable is set; without it, the same
                // container can be walked again from another route.
                if (limits.cacheable && value != null) {
                    visited.add(value);
                }
                // Each shape has its own depth threshold: limit for collections, offset for maps
                // and retries for arrays. Below the threshold toElementList returns null and
                // nothing is expanded.
                ArrayList elements = toElementList(value, depth >= limits.limit, depth >= limits.offset, depth >= limits.retries);
                ke path = (ke) state.c;
                if (elements != null) {
                    int size = elements.size();
                    found = null;
                    int index = 0;
                    while (index < size) {
                        Object element = elements.get(index);
                        index++;
                        ReflectiveAccessor child;
                        if (value != null) {
                            if (value instanceof Collection) {
                                child = new ReflectiveAccessor((Collection) value, element, node);
                            } else if (value instanceof Map) {
                                child = new ReflectiveAccessor((Map) value, element, node);
                            } else if (value.getClass().isArray()) {
                                child = new ReflectiveAccessor(new ArrayList(Arrays.asList(value)), element, node);
                            } else {
                                child = null;
                            }
                        } else {
                            child = null;
                        }
                        int level = path.b;
                        ArrayList levels = path.a;
                        // Each element gets a new empty level at index b+1, so the field steps
                        // taken inside it are recorded apart from those that reached the
                        // container. followCachedPath later uses one such level per container.
                        levels.add(path.b = level + 1, new ArrayList());
                        // Elements stay at their container's depth, so nesting containers does not
                        // use up the depth budget.
                        found = searchValue(child, state, depth);
                        if (found != null && !state.a) {
                            return found;
                        }
                        // On a miss the element's level is removed and b is restored; on a hit
                        // both are kept so that the cached route includes them.
                        levels.remove(path.b);
                        path.b--;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Replays the route from level 1 on. For each container it tries the elements in turn and
     * applies that level's recorded fields. The first element whose field reads all succeed
     * decides the outcome, even if deeper levels then fail. Once all levels are used, the node
     * reached is the leaf.
     */
    public EmptyMarker followCachedPath(ReflectiveAccessor node, ke path, int level) {
        ArrayList levels = path.a;
        if (level < levels.size()) {
            List fields = (List) levels.get(level);
            Object value = node.resolveValue();
            // All shapes are enabled here, unlike in the depth-gated walk, because the route
            // already passed through a container at this point.
            ArrayList elements = toElementList(value, true, true, true);
            // A value that no longer yields elements ends the replay with null, and search then
            // treats the route as stale.
            if (elements == null) {
                AdLog.logDebugSimple((String) primary,
                        StringFog.decrypt("", "")
                        + String.valueOf(value.getClass()));
                return null;
            }
            int size = elements.size();
            int index = 0;
            while (index < size) {
                Object element = elements.get(index);
                index++;
                ReflectiveAccessor child;
                if (value != null) {
                    try {
                        if (value instanceof Collection) {
                            child = new ReflectiveAccessor((Collection) value, element, node);
                        } else if (value instanceof Map) {
                            child = new ReflectiveAccessor((Map) value, element, node);
                        } else if (value.getClass().isArray()) {
                            child = new ReflectiveAccessor(new ArrayList(Arrays.asList(value)), element, node);
                        } else {
                            child = null;
                        }
                    } catch (Exception e) {
                        // An element whose accessor cannot be built is skipped, and the next one
                        // is tried.
                        continue;
                    }
                } else {
                    child = null;
                }
                try {
                    Iterator iterator = fields.iterator();
                    while (iterator.hasNext()) {
                        Field field = (Field) iterator.next();
                        // Reads start from the element itself and unwrap WeakReference fields as
                        // search does. A failed read abandons this element and moves on to the
                        // next.
                        Object next = WeakReference.class.isAssignableFrom(field.getType())
                                ? ((WeakReference) field.get(element)).get() : field.get(element);
                        child = new ReflectiveAccessor(field, element, child);
                        element = next;
                    }
                    if (child != null) {
                        return followCachedPath(child, path, level + 1);
                    }
                } catch (Exception e) {}
            }
            return null;
        }
        // All levels are used up, so this node is the end of the cached route.
        return node;
    }

    /**
     * Writes one debug line under the tag in primary. When found is non-null it must be a
     * ReflectiveAccessor, because its resolved value is appended.
     */
    public void logResult(EmptyMarker found, Object target, String details) {
        String tag = (String) this.primary;
        if (found != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(target);
            BridgeBase.appendPart("", "", details, builder);
            AdLog.logDebugSimple(tag,
                    builder.append(StringFog.decrypt("", "")).append(((ReflectiveAccessor) found).resolveValue())
                    .toString());
            return;
        }
        AdLog.logDebugSimple(tag, target + StringFog.decrypt("", "") + details);
    }

    /**
     * Runs with an open database: it inserts one offline_buffered_pings row from the zzega, then
     * asks the scheduler from zzs.b, if there is one, to act on the owner's context.
     */
    @Override
    public Object a_5(Object o) {
        zzefy owner = (zzefy) this.primary;
        zzega ping = (zzega) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) o;
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.a));
        values.put("gws_query_id", ping.b);
        values.put("url", ping.c);
        // The stored event_state is one less than ping.d; for example, d of 1 is saved as 0.
        values.put("event_state", Integer.valueOf(ping.d - 1));
        database.insert("offline_buffered_pings", null, values);
        zzs utilities = zzt.C.c;
        Context context = owner.a;
        zzbo scheduler = zzs.b(context);
        if (scheduler != null) {
            try {
                scheduler.zzf(new ObjectWrapper<>(context));
            } catch (RemoteException e) {
                // A scheduling failure is only logged, and the inserted row stays in the table.
                com.google.android.gms.ads.internal.util.zze.l("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    /**
     * Kind 9 passes both string slots to the zzdfw. Every other kind passes 0, the zzve's zzuu and
     * the zzuq from secondary to the zzvf.
     */
    @Override
    public void a(Object o) {
        switch (this.kind) {
            case 9:
                ((zzdfw) o).a((String) this.primary, (String) this.secondary);
                return;
            default:
                {
                    zzuu source = ((zzve) this.primary).a;
                    ((zzvf) o).b(0, source, (zzuq) this.secondary);
                    return;
                }
        }
    }

    /**
     * Starts a new zzbt with the context and string slots plus s, calls its b, and returns SUCCESS
     * whenever that call returns normally.
     */
    @Override
    public final com.google.android.gms.ads.internal.util.client.zzt b(final String s) {
        zzf handler = zzs.l;
        zzs utilities = zzt.C.c;
        Context context = (Context) this.primary;
        String userAgent = (String) this.secondary;
        new zzbt(context, userAgent, s, null).b();
        return com.google.android.gms.ads.internal.util.client.zzt.SUCCESS;
    }

    /**
     * Success side of the callback pair with p: kind 7 forwards obj, kind 8 builds a list from the
     * zzcpq's state with primary's string and obj and hands it to h with n, and other kinds put
     * the zzfiw back at the head of the queue.
     */
    @Override
    public final void c(final Object obj) {
        switch (kind) {
            case 7:
                ((zzcce)this.primary).a(obj);
                return;
            case 8:
                {
                    final zzcpq zzcpq = (zzcpq)this.secondary;
                    List adapters = zzcpq.e();
                    zzcxi configuration = zzcpq.o;
                    final ArrayList list = zzcpq.g.b(zzcpq.e, zzcpq.f, false, (String)this.primary, (String)obj, adapters, configuration);
                    final zzdbd n = zzcpq.n;
                    zzcpq.h.a(list, n);
                    return;
                }
            default:
                {
                    zzfiy queue = (zzfiy) this.secondary;
                    // The queue's lock makes clearing d, re-adding at the front and the optional
                    // call to b one step; b runs only while e equals 1.
                    synchronized (queue) {
                        queue.d = null;
                        queue.c.addFirst((zzfiw) this.primary);
                        if (queue.e == 1) {
                            queue.b();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * All three arguments are ignored.
     */
    @Override
    public final void d(final zzem zzem, final zzadd zzadd, final zzaoe zzaoe) {
    }

    /**
     * Arrays of at most 64 bytes go to the zzhio in primary and longer ones to the zzhip in
     * secondary; a 64-byte array takes the first branch and a 65-byte one the second.
     */
    @Override
    public final byte[] e(final int n, final byte[] array) throws GeneralSecurityException {
        if (array.length <= 64) {
            return ((zzhio)this.primary).e(n, array);
        }
        return ((zzhip)this.secondary).e(n, array);
    }

    /**
     * Maps the event through resolveEventTarget and posts an a1.f1_2 carrying the pair, the event
     * arguments, the IOException and the flag onto j of the a1.i1_2 in secondary. Events whose
     * period id cannot be mapped are dropped.
     */
    @Override
    public final void f(final int n, final h1.y_2 y_2, final h1.p_2 p_2, final h1.u_2 u_2, final IOException ex, final boolean b) {
        Pair pair = resolveEventTarget(n, y_2);
        if (pair != null) {
            ((u0.p_2) ((a1.i1_2) this.secondary).j).c(new a1.f1_2(this, pair, p_2, u_2, ex, b, 0));
        }
    }

    /**
     * Same path as f without the exception, posting an a1.e1_2 with variant 0.
     */
    @Override
    public final void g(final int n, final h1.y_2 y_2, final h1.p_2 p_2, final h1.u_2 u_2) {
        Pair pair = resolveEventTarget(n, y_2);
        if (pair != null) {
            ((u0.p_2) ((a1.i1_2) this.secondary).j).c(new a1.e1_2(this, pair, p_2, u_2, 0));
        }
    }

    /**
     * Fills zzaoa.g from zzeg. After six bytes are skipped with G, each four-byte entry is copied
     * into the scratch buffer in primary. A zero from h(16) leads to f(13); any other value takes
     * h(13) as a key and adds a zzanr for it when none exists.
     */
    @Override
    public final void h(final zzeg zzeg) {
        final zzaoa zzaoa = (zzaoa)this.secondary;
        if (zzeg.K() != 0) {
            return;
        }
        if ((zzeg.K() & 0x80) == 0x0) {
            return;
        }
        zzeg.G(6);
        // The entry count is B() divided by 4 and rounded down; for example, 14 gives 3 entries.
        final int n = zzeg.B() / 4;
        for (int i = 0; i < n; ++i) {
            final zzef zzef = (zzef)this.primary;
            zzeg.H(zzef.a, 0, 4);
            zzef.d(0);
            final int h = zzef.h(16);
            zzef.f(3);
            if (h == 0) {
                zzef.f(13);
            }
            else {
                final int h2 = zzef.h(13);
                if (zzaoa.g.get(h2) == null) {
                    final zzanr value = new zzanr(new com.google.android.gms.internal.ads.p1_2(zzaoa, h2));
                    zzaoa.g.put(h2, value);
                }
            }
        }
        // Key 0 is removed after the loop, so it never stays in the table, even if an entry added
        // it.
        zzaoa.g.remove(0);
    }

    /**
     * Scans a peeked window for blocks marked 442, maps each value they carry with primary's b,
     * and compares it with n3. The result tells the caller whether n3 lies before the window,
     * close to a block in it, or beyond its last block.
     */
    @Override
    public final n1.g_2 i(final n1.n_2 n_2, final long n3) {
        final long position = n_2.getPosition();
        // The window is the smaller of 20000 bytes and what remains of the input; for example,
        // 5000 bytes remaining gives a 5000-byte window.
        final int n4 = (int)Math.min(20000L, n_2.getLength() - position);
        final u0.l_2 m = (u0.l_2) this.secondary;
        m.C(n4);
        // The bytes are peeked rather than read, so the input position the caller sees is
        // unchanged.
        n_2.peekFully(m.a, 0, n4);
        int lastPackEnd = -1;
        long n8 = -9223372036854775807L;
        int n7 = -1;
        while (m.a() >= 4) {
            if (s1.a_2.a(m.b, m.a) != 442) {
                m.G(1);
                continue;
            }
            m.G(4);
            final long c = t2.t_2.c(m);
            if (c != -9223372036854775807L) {
                final long b = ((u0.q_2) this.primary).b(c);
                // The first value past n3 with none before it gives -1 and that value. Otherwise
                // the result is 0 at the offset n7 of the previous block.
                if (b > n3) {
                    if (n8 == -9223372036854775807L) {
                        return new n1.g_2(-1, b, position);
                    }
                    return new n1.g_2(0, -9223372036854775807L, position + n7);
                }
                // A value within 100000 of n3 is close enough. For example, with n3 250000 and b
                // 180000, 280000 exceeds 250000, so the current offset is returned.
                if (100000L + b > n3) {
                    return new n1.g_2(0, -9223372036854775807L, position + m.b);
                }
                // Remembers the latest value not past n3 and the window offset of its block, for
                // the later results.
                n7 = m.b;
                n8 = b;
            }
            final int c2 = m.c;
            // The label lets the 443 branch leave both nested checks at once when the rest is
            // truncated.
            skipPack: {
                if (m.a() < 10) {
                    m.F(c2);
                }
                else {
                    m.G(9);
                    final int n9 = m.t() & 0x7;
                    if (m.a() < n9) {
                        m.F(c2);
                    }
                    else {
                        m.G(n9);
                        if (m.a() >= 4) {
                            if (s1.a_2.a(m.b, m.a) == 443) {
                                m.G(4);
                                final int z = m.z();
                                if (m.a() < z) {
                                    m.F(c2);
                                    break skipPack;
                                }
                                m.G(z);
                            }
                            // The inner scan stops at 442, at 441, or at any value whose top 24
                            // bits are not 1.
                            while (m.a() >= 4) {
                                final int a = s1.a_2.a(m.b, m.a);
                                if (a == 442) {
                                    break;
                                }
                                if (a == 441) {
                                    break;
                                }
                                if (a >>> 8 != 1) {
                                    break;
                                }
                                m.G(4);
                                if (m.a() < 2) {
                                    m.F(c2);
                                    break;
                                }
                                final int z = m.z();
                                // The new offset is clamped with Math.min against m.c; for
                                // example, b 100, z 50 and c 120 give 120.
                                m.F(Math.min(m.c, m.b + z));
                            }
                        }
                        else {
                            m.F(c2);
                        }
                    }
                }
            }
            lastPackEnd = m.b;
        }
        // When every value found was at or before n3 but none within 100000, the result is -2 with
        // the last value and the offset after the last block. If no value was found, the shared
        // constant d is returned.
        if (n8 != -9223372036854775807L) {
            return new n1.g_2(-2, n8, position + lastPackEnd);
        }
        return n1.g_2.d;
    }

    @Override
    public final void j(final int n, final h1.y_2 y_2, final h1.p_2 p_2, final h1.u_2 u_2) {
        Pair pair = resolveEventTarget(n, y_2);
        if (pair != null) {
            ((u0.p_2) ((a1.i1_2) this.secondary).j).c(new a1.e1_2(this, pair, p_2, u_2, 1));
        }
    }

    /**
     * Passes b to the zzfhl, then passes the context, wrapped in ObjectWrapper, to j4. A zzfgu
     * from the first call, or any Throwable from j4, surfaces as zzdjk with the underlying cause.
     */
    @Override
    public final void k(final boolean b, final Context context, final zzczb zzczb) throws zzdjk {
        try {
            ((zzfhl)((zzehn)this.primary).b).b(b);
            try {
                ((zzfhl)((zzehn)this.primary).b).a.j4(new ObjectWrapper<>(context));
                return;
            }
            catch (Throwable t) {
                throw new zzfgu(t);
            }
        }
        catch (zzfgu zzfgu) {
            throw new zzdjk(zzfgu.getCause());
        }
    }

    /**
     * Passes the shared array u0.s_2.f and its full length to D on the buffer in secondary.
     */
    @Override
    public final void l() {
        final u0.l_2 m = (u0.l_2) this.secondary;
        final byte[] b = u0.s_2.f;
        m.D(b, b.length);
    }

    @Override
    public final void m(final int n, final h1.y_2 y_2, final h1.p_2 p_2, final h1.u_2 u_2) {
        Pair pair = resolveEventTarget(n, y_2);
        if (pair != null) {
            ((u0.p_2) ((a1.i1_2) this.secondary).j).c(new a1.e1_2(this, pair, p_2, u_2, 2));
        }
    }

    @Override
    public final void n(final int n, final h1.y_2 y_2, final h1.u_2 u_2) {
        Pair pair = resolveEventTarget(n, y_2);
        if (pair != null) {
            ((u0.p_2) ((a1.i1_2) this.secondary).j).c(new app.dispatch.TaskDispatcher(this, pair, u_2, 1));
        }
    }

    /**
     * Kind 10 sends a validatorHtmlLoaded message with the id from the parameter map. Other kinds
     * settle the zzcca: c(null) when b is true, otherwise d with an Exception that names the error
     * code, the description and the failing URL.
     */
    @Override
    public final void o(final String s, final int i, final String obj, final boolean b) {
        switch (this.kind) {
            case 10:
                {
                    final zzdnl zzdnl = (zzdnl) this.primary;
                    final Map parameters = (Map) this.secondary;
                    final HashMap x9_2 = com.applovin.impl.x9_2.q("messageType", "validatorHtmlLoaded");
                    x9_2.put("id", (String) parameters.get("id"));
                    zzdnl.b.d(x9_2);
                    return;
                }
            default:
                {
                    final zzcca zzcca = (zzcca)this.secondary;
                    if (b) {
                        com.google.android.gms.internal.ads.a5_2 flag = zzbeu.y2;
                        // The rendering mark goes onto the Bundle only when flag y2 reads true.
                        if ((Boolean) zzbd.e.c.a(flag)) {
                            Bundle extras = (Bundle) this.primary;
                            r5.a_2.u(zzt.C.k, extras, "rendering-webview-load-html-end");
                        }
                        zzcca.c(null);
                    }
                    else {
                        // The capacity is only a sizing hint: the literal lengths 55 and 15 plus
                        // the three values' lengths. For example, i -2, s "x" and obj "u" give
                        // 2+55+1+15+1 = 74.
                        int capacity = String.valueOf(i).length() + 55 + String.valueOf(s).length() + 15
                                + String.valueOf(obj).length();
                        String message = a0.c_2.q(", Failing URL: ", obj,
                                new StringBuilder(capacity).append("Ad Web View failed to load. Error code: ").append(i)
                                .append(", Description: ").append(s));
                        zzcca.d(new Exception(message));
                    }
                    return;
                }
        }
    }

    /**
     * Handles the response to one acknowledge request. Response code 0 is the billing library's OK
     * code; on it notification 8 is posted, and on any other code notification 9, both with the
     * purchase's SKU.
     */
    @Override
    public final void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
        final Purchase purchase = (Purchase) this.primary;
        final app.engine.BillingHandler billingHandler = (app.engine.BillingHandler) this.secondary;
        // The counter drops on both success and failure, so each request is counted down exactly
        // once per response.
        billingHandler.pendingOperations--;
        if (billingResult.getResponseCode() == 0) {
            if (billingHandler.activity.debugLogging) {
                Log.d("StudioBilling", "NON-CONSUMABLE: onAcknowledgePurchaseResponse OK! SKU = " + app.engine.BillingHandler.getPurchaseSku(purchase));
            }
            final String purchaseSku = app.engine.BillingHandler.getPurchaseSku(purchase);
            billingHandler.activity.postToGlThread(false, new app.engine.NotificationRunnable(purchaseSku, 8));
            return;
        }
        if (billingHandler.activity.debugLogging) {
            Log.d("StudioBilling", "NON-CONSUMABLE: onAcknowledgePurchaseResponse FAILED. SKU = " + app.engine.BillingHandler.getPurchaseSku(purchase));
        }
        final String purchaseSku2 = app.engine.BillingHandler.getPurchaseSku(purchase);
        billingHandler.activity.postToGlThread(false, new app.engine.NotificationRunnable(purchaseSku2, 9));
    }

    /**
     * Failure side of the callback pair with c: kind 7 calls the zzccc, kind 8 hands h a list
     * built with a null second string plus a null second argument, and other kinds only clear d
     * under the queue's lock, so the zzfiw is not queued again.
     */
    @Override
    public final void p(final Throwable t) {
        switch (this.kind) {
            case 7:
                ((zzccc)this.secondary).zza_5();
                return;
            case 8:
                {
                    final zzcpq c = (zzcpq)this.secondary;
                    final ArrayList list = c.g.b(c.e, c.f, false, (String)this.primary, null, c.e(), c.o);
                    c.h.a(list, null);
                    return;
                }
            default:
                {
                    zzfiy queue = (zzfiy) this.secondary;
                    synchronized (queue) {
                        queue.d = null;
                        return;
                    }
                }
        }
    }

    /**
     * Posts a kind-23 DispatchRunnable carrying this handler and the counters to the Handler in
     * primary; with no handler, nothing is posted.
     */
    public void dispatchCounters(a1.h_2 counters) {
        // Synchronizing on the counters makes their latest values visible before posting.
        synchronized (counters) {}
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new app.dispatch.DispatchRunnable(23, this, counters));
        }
    }

    /**
     * Builds one entry per element of container.g. Each parameter's value comes from the config in
     * primary, then the defaults in secondary, then the empty string. Every entry carries
     * container.f as its template version.
     */
    public k9.d_2 buildRolloutsState(h9.c_2 container) throws g9.c_2 {
        JSONArray rollouts = container.g;
        long templateVersion = container.f;
        HashSet set = new HashSet<>();
        int i = 0;
        while (i < rollouts.length()) {
            try {
                JSONObject jsonObject = rollouts.getJSONObject(i);
                String string = jsonObject.getString("rolloutId");
                JSONArray jsonArray = jsonObject.getJSONArray("affectedParameterKeys");
                // Only the first key is used; extra keys are logged and dropped, and an empty key
                // array gives the key "".
                if (jsonArray.length() > 1) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            string, jsonArray));
                }
                String parameterKey = jsonArray.optString(0, "");
                h9.c_2 activeConfig = ((h9.b_2) this.primary).c();
                String defaultValue = null;
                String value;
                if (activeConfig != null) {
                    try {
                        // A key that the config in primary lacks is handled like a missing config
                        // and falls through to the defaults.
                        value = activeConfig.b.getString(parameterKey);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value == null) {
                    h9.c_2 defaults = ((h9.b_2) this.secondary).c();
                    if (defaults != null) {
                        try {
                            defaultValue = defaults.b.getString(parameterKey);
                        } catch (JSONException e) {}
                    }
                    // A key found in neither config gets the value "".
                    if (defaultValue != null) {
                        value = defaultValue;
                    } else {
                        value = "";
                    }
                }
                int marker = k9.e_2.a;
                k9.b_2 builder = new k9.b_2();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.a = string;
                String variantId = jsonObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.b = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.c = parameterKey;
                builder.d = value;
                builder.e = templateVersion;
                builder.f |= 1;
                set.add(builder.a());
                i++;
            } catch (JSONException e) {
                throw new g9.c_2("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new k9.d_2(set);
    }

    /**
     * Shifts the window index by holder.d; for example, 2 with d 5 gives 7. When a period id is
     * given, it is replaced by periodId.a applied to a Pair of holder.b and its own uid, or the
     * method returns null when no entry matches. A null period id gives a null second element.
     */
    public Pair resolveEventTarget(int windowIndex, h1.y_2 periodId) {
        a1.h1_2 holder = (a1.h1_2) this.primary;
        h1.y_2 resolved = null;
        if (periodId != null) {
            int index = 0;
            while (true) {
                if (index < holder.c.size()) {
                    // Entries in holder.c match on field d only, and the first match wins.
                    if (((h1.y_2) holder.c.get(index)).d != periodId.d) {
                        index++;
                        continue;
                    }
                    Object periodUid = periodId.a;
                    Object holderUid = holder.b;
                    int marker = a1.o1_2.k;
                    resolved = periodId.a(Pair.create(holderUid, periodUid));
                } else {
                    resolved = null;
                }
                if (resolved == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(windowIndex + holder.d, resolved);
    }

    /**
     * Tells the wrapped platform callback that its mode ended and removes q from the decor view
     * when p is set. When o is set, it calls b on the previous r, replaces r with a new object for
     * o started with a(0.0f), and registers a g.n_2 on it. It then clears n and passes the root
     * view to c0_2.c.
     */
    public final void finishActionMode(final k.a_2 a_2) {
        final x3.h_2 wrapper = (x3.h_2) this.primary;
        ((ActionMode.Callback) wrapper.b).onDestroyActionMode(wrapper.e(a_2));
        final g.s_2 s_2 = (g.s_2) this.secondary;
        if (s_2.p != null) {
            s_2.e.getDecorView().removeCallbacks(s_2.q);
        }
        if (s_2.o != null) {
            androidx.core.view.v0_2 r3;
            if ((r3 = s_2.r) != null) {
                r3.b();
            }
            androidx.core.view.v0_2 a2 = androidx.core.view.o0_2.a(s_2.o);
            a2.a(0.0f);
            s_2.r = a2;
            a2.d(new g.n_2(this, 2));
        }
        s_2.n = null;
        ViewGroup root = s_2.t;
        WeakHashMap registry = androidx.core.view.o0_2.a;
        androidx.core.view.c0_2.c(root);
    }

    /**
     * Null settings are logged and finish with a null result without touching the owner. Otherwise
     * the method calls c8.q_2.b on the owner's state, passes the Executor in primary to m.v, and
     * completes q with null.
     */
    @Override
    public final Task then(final Object o) {
        final config.AdConfig settings = (config.AdConfig) o;
        final c7.g0_2 owner = (c7.g0_2) this.secondary;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        c7.m0_2 first = (c7.m0_2) owner.b;
        c7.m0_2 second = (c7.m0_2) owner.b;
        c8.q_2.b((c8.q_2) first.c);
        ((c8.q_2) second.c).m.v(null, (Executor) this.primary);
        ((c8.q_2) second.c).q.trySetResult(null);
        return Tasks.forResult(null);
    }

    /**
     * On success the task's zzg is returned. On failure a zzg is built from the two zzhd states
     * through n6.b_2.b, with the constant e in the second and fourth positions.
     */
    @Override
    public final Object then(final Task task) {
        zzhd first = (zzhd) this.primary;
        zzhd second = (zzhd) this.secondary;
        if (task.isSuccessful()) {
            return (zzg) task.getResult();
        }
        com.google.android.gms.internal.games_v2.a_2 firstState = n6.b_2.b(first);
        com.google.android.gms.internal.games_v2.a_2 none = com.google.android.gms.internal.games_v2.a_2.e;
        com.google.android.gms.internal.games_v2.a_2 secondState = n6.b_2.b(second);
        return new zzg(firstState, none, secondState, none);
    }

    /**
     * Wraps each framework menu once and reuses the wrapper from the map in wrapper.e on later
     * calls, so the callback sees the same wrapped menu every time.
     */
    public final boolean prepareActionMode(final k.a_2 a_2, final Menu menu) {
        ViewGroup root = ((g.s_2)this.secondary).t;
        WeakHashMap registry = androidx.core.view.o0_2.a;
        androidx.core.view.c0_2.c(root);
        final x3.h_2 wrapper = (x3.h_2) this.primary;
        final ActionMode.Callback callback = (ActionMode.Callback)wrapper.b;
        final k.e_2 e = wrapper.e(a_2);
        final q.i_2 i_2 = (q.i_2)wrapper.e;
        Menu wrappedMenu = (Menu) i_2.getOrDefault(menu, null);
        // A menu not seen before gets a new l.b0_2 built with the context from wrapper.c, which is
        // cached for later calls.
        if (wrappedMenu == null) {
            wrappedMenu = new l.b0_2((Context)wrapper.c, (l.m_2)menu);
            i_2.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(e, wrappedMenu);
    }

    /**
     * If the target exists, it is moved to the .bak sibling, unless a backup already exists; in
     * that case the target is deleted and the backup stays.
     */
    public final u0.a_2 openForWrite() throws IOException {
        final File file = (File)this.secondary;
        final File file2 = (File)this.primary;
        if (file2.exists()) {
            if (file.exists()) {
                file2.delete();
            }
            else if (!file2.renameTo(file)) {
                // A failed rename is only logged, and opening the file for writing still goes
                // ahead.
                u0.b_2.t("AtomicFile", "Couldn't rename file " + file2 + " to backup file " + file);
            }
        }
        try {
            return new u0.a_2(file2);
        }
        catch (FileNotFoundException ex2) {
            final File parent;
            // On failure, the missing parent directories are created and the open is retried once.
            // If mkdirs creates nothing, for example because the parent already exists, the first
            // FileNotFoundException is wrapped and thrown.
            if ((parent = file2.getParentFile()) != null && parent.mkdirs()) {
                try {
                    return new u0.a_2(file2);
                }
                catch (FileNotFoundException ex) {
                    throw new IOException("Couldn't create " + file2, ex);
                }
            }
            throw new IOException("Couldn't create " + file2, ex2);
        }
    }

    /**
     * Posts a kind-22 DispatchRunnable carrying this handler and y0_2 to the Handler in primary;
     * with no handler the result is dropped.
     */
    public final void postResult(final r0.y0_2 y0_2) {
        final Handler h2;
        if ((h2 = (Handler)this.primary) == null) {
            return;
        }
        h2.post(new app.dispatch.DispatchRunnable(22, this, y0_2));
    }

    /**
     * Writes one value with a synchronous commit, choosing the setter by runtime class: String,
     * Long, Boolean or Integer. Any other class, such as Double, is logged and then treated as a
     * failed store.
     */
    public final void storeValue(final Object o, final String s) throws IOException {
        final String packageName = (String) this.primary;
        final SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        boolean committed;
        if (o instanceof String) {
            committed = sharedPreferences.edit().putString(s, (String) o).commit();
        }
        else if (o instanceof Long) {
            committed = sharedPreferences.edit().putLong(s, (Long) o).commit();
        }
        else if (o instanceof Boolean) {
            committed = sharedPreferences.edit().putBoolean(s, (Boolean) o).commit();
        }
        else if (o instanceof Integer) {
            committed = sharedPreferences.edit().putInt(s, (Integer) o).commit();
        }
        else {
            final String name = String.valueOf(o.getClass());
            final int length = name.length();
            // Only a capacity hint for the message: the class name length, plus 33, plus the
            // package name length.
            final int length2 = String.valueOf(packageName).length();
            Log.e("GpidLifecycleSPHandler",
                    com.mbridge.msdk.dycreator.baseview.a_2.l(new StringBuilder(length + 33 + length2),
                    "Unexpected object class ", name, " for app ", packageName));
            committed = false;
        }
        // Both an unsupported type and a commit that returns false end in an IOException naming
        // the key and the package.
        if (committed) {
            return;
        }
        final int length = s.length();
        final int length2 = String.valueOf(packageName).length();
        final String string = com.mbridge.msdk.dycreator.baseview.a_2.l(new StringBuilder(length + 25 + length2),
                "Failed to store ", s, " for app ", packageName);
        throw new IOException(string);
    }

    /**
     * Removes the key with a synchronous commit and throws an IOException naming the key and the
     * package when commit returns false.
     */
    public final void removeValue(final String s) throws IOException {
        final SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        if (sharedPreferences.edit().remove(s).commit()) {
            return;
        }
        final String packageName = (String)this.primary;
        final int length = s.length();
        final int length2 = String.valueOf(packageName).length();
        final String string = com.mbridge.msdk.dycreator.baseview.a_2.l(new StringBuilder(length + 26 + length2),
                "Failed to remove ", s, " for app ", packageName);
        throw new IOException(string);
    }

    @Override
    public final zzffu zzb_3() {
        return (zzffu)this.secondary;
    }
}
