/*
 * Static bridge entry points that read fields and search objects by reflection, each taking an
 * untyped argument list whose size and element types choose the form of the call. Field readers
 * work out a class, an optional receiver and a lookup spec, ask the FieldLookup held as the
 * dispatch handler's primary for matching fields, and read them from the receiver. Search helpers
 * build a deferred call from a ResponseHolder and the remaining arguments and hand it to the
 * secondary dispatch handler; resolveAll builds on collectAll. Failed field reads are logged and
 * give an empty or partial list or null rather than an exception.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public final class ReflectionBridge extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static ArrayList getFieldValues(ArrayList params) {
        int size = params.size();
        int i = 0;
        Class ofClass = null;
        Object owner = null;
        NativeBridgeState spec;
        Object target;
        // Two arguments: a Class means static fields, read with a null receiver; any other value
        // is the receiver and its runtime class is searched, and a null receiver leaves the class
        // null.
        if (size != 2) {
            if (size != 3) {
                spec = null;
                target = null;
            } else {
                // Three arguments starting with a Class: (Class, spec, extra) reads static fields,
                // while (Class, receiver, spec) reads the receiver's fields as found on the given
                // class, which may differ from its runtime class. A first argument that is not a
                // Class is the receiver and the third argument is ignored.
                if (params.get(0) instanceof Class) {
                    ofClass = (Class) BridgeBase.getArg(params, 0, Class.class);
                    if (params.get(1) instanceof NativeBridgeState) {
                        spec = (NativeBridgeState) BridgeBase.getArg(params, 1, NativeBridgeState.class);
                    } else {
                        owner = BridgeBase.getArg(params, 1, Object.class);
                        spec = (NativeBridgeState) BridgeBase.getArg(params, 2, NativeBridgeState.class);
                    }
                } else {
                    owner = BridgeBase.getArg(params, 0, Object.class);
                    ofClass = owner.getClass();
                    spec = (NativeBridgeState) BridgeBase.getArg(params, 1, NativeBridgeState.class);
                }
                // After this swap target holds the receiver, null for static reads, and owner
                // holds the class, which is used only in the error message.
                target = owner;
                owner = ofClass;
            }
        } else {
            if (params.get(0) instanceof Class) {
                ofClass = (Class) BridgeBase.getArg(params, 0, Class.class);
                owner = ofClass;
                target = null;
            } else {
                target = BridgeBase.getArg(params, 0, Object.class);
                if (target != null) {
                    ofClass = target.getClass();
                    owner = ofClass;
                }
            }
            spec = (NativeBridgeState) BridgeBase.getArg(params, 1, NativeBridgeState.class);
        }
        // Its primary value is used as the log tag if a read fails.
        DispatchHandler receiver = (DispatchHandler) DispatchHandler.getInstance().secondary;
        ArrayList arrayList = new ArrayList<>();
        try {
            FieldLookup lookup = (FieldLookup) DispatchHandler.getInstance().primary;
            ArrayList fields = new ArrayList<>();
            // findFields fills the list, and each field is read from target in the order the
            // lookup produced. If any read throws, the loop stops and the values read so far are
            // still returned.
            lookup.findFields(ofClass, spec, fields);
            int fieldCount = fields.size();
            while (i < fieldCount) {
                Object field = fields.get(i);
                i++;
                arrayList.add(((Field) field).get(target));
            }
            return arrayList;
        } catch (Throwable th) {
            AdLog.logErrorSimple((String) receiver.primary,
                    StringFog.decrypt("", "") + spec
                    + StringFog.decrypt("", "") + owner
                    + StringFog.decrypt("", ""));
            return arrayList;
        }
    }

    public static Object getFieldValue(ArrayList params) {
        int size = params.size();
        Object fallback;
        Class ofClass;
        Object target;
        NativeBridgeState spec;
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    fallback = null;
                    ofClass = null;
                    target = null;
                    spec = null;
                } else {
                    // Four arguments are (Class, receiver, spec, fallback).
                    ofClass = (Class) BridgeBase.getArg(params, 0, Class.class);
                    target = BridgeBase.getArg(params, 1, Object.class);
                    spec = (NativeBridgeState) BridgeBase.getArg(params, 2, NativeBridgeState.class);
                    fallback = BridgeBase.getArg(params, 3, Object.class);
                }
            } else if (!(params.get(0) instanceof Class)) {
                target = BridgeBase.getArg(params, 0, Object.class);
                ofClass = target.getClass();
                spec = (NativeBridgeState) BridgeBase.getArg(params, 1, NativeBridgeState.class);
                fallback = BridgeBase.getArg(params, 2, Object.class);
            } else {
                ofClass = (Class) BridgeBase.getArg(params, 0, Class.class);
                // Three arguments with a Class: (Class, spec, fallback) reads a static field,
                // while (Class, receiver, spec) reads from the receiver with no fallback.
                if (params.get(1) instanceof NativeBridgeState) {
                    spec = (NativeBridgeState) BridgeBase.getArg(params, 1, NativeBridgeState.class);
                    fallback = BridgeBase.getArg(params, 2, Object.class);
                    target = null;
                } else {
                    target = BridgeBase.getArg(params, 1, Object.class);
                    spec = (NativeBridgeState) BridgeBase.getArg(params, 2, NativeBridgeState.class);
                    fallback = null;
                }
            }
        } else {
            // Two arguments follow the same rules as in getFieldValues, with no fallback.
            if (params.get(0) instanceof Class) {
                ofClass = (Class) BridgeBase.getArg(params, 0, Class.class);
                target = null;
            } else {
                target = BridgeBase.getArg(params, 0, Object.class);
                if (target != null) {
                    ofClass = target.getClass();
                } else {
                    ofClass = null;
                }
            }
            spec = (NativeBridgeState) BridgeBase.getArg(params, 1, NativeBridgeState.class);
            fallback = null;
        }
        DispatchHandler receiver = (DispatchHandler) DispatchHandler.getInstance().secondary;
        try {
            Field findField = ((FieldLookup) DispatchHandler.getInstance().primary).findField(ofClass, spec);
            // The fallback is returned only when the lookup finds no field, so (SomeClass, spec,
            // 5) gives 5 on a miss; a thrown error is logged and gives null, not the fallback.
            return findField != null ? findField.get(target) : fallback;
        } catch (Throwable th) {
            AdLog.logErrorSimple((String) receiver.primary,
                    StringFog.decrypt("", "") + spec
                    + StringFog.decrypt("", "") + ofClass
                    + StringFog.decrypt("", ""));
            return null;
        }
    }

    public static String callStringMethod(ArrayList params) {
        // A leading Class means the named string field is looked up with no receiver object.
        if (params.get(0) instanceof Class) {
            Class ofClass = (Class) BridgeBase.getArg(params, 0, Class.class);
            String name = (String) BridgeBase.getArg(params, 1, String.class);
            return DispatchHandler.findStringField(null, ofClass, name);
        }
        Object objectArg = BridgeBase.getArg(params, 0, Object.class);
        // A list of names is tried in order and the first non-null result wins; an empty list or
        // all misses give null. Wrapping it in a JSONArray lets optString read each entry as text.
        if (params.get(1) instanceof List) {
            JSONArray names = new JSONArray((Collection) BridgeBase.getArg(params, 1, List.class));
            for (int i = 0; i < names.length(); i++) {
                String findStringField = DispatchHandler.findStringField(objectArg, objectArg.getClass(), names.optString(i));
                if (findStringField != null) {
                    return findStringField;
                }
            }
            return null;
        } else if (params.get(1) instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) BridgeBase.getArg(params, 1, JSONArray.class);
            if (jSONArray != null) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    String findStringField2 = DispatchHandler.findStringField(objectArg, objectArg.getClass(), jSONArray.optString(i));
                    if (findStringField2 != null) {
                        return findStringField2;
                    }
                }
                return null;
            }
            return null;
        } else {
            // Otherwise the second argument is a single field name looked up on the receiver's
            // runtime class.
            String str = (String) BridgeBase.getArg(params, 1, String.class);
            return DispatchHandler.findStringField(objectArg, objectArg.getClass(), str);
        }
    }

    /**
     * Builds a deferred call around the ResponseHolder and the arguments after index 1, using 20
     * where collectAll uses 19, lets the holder's ad request configure it with the holder's
     * pending items and retry count, then has the secondary dispatch handler search the first
     * argument. A null holder or an empty search gives null; a hit is resolved to its value.
     */
    public static Object invokeSingle(AdMessageRouter adMessageRouter, Environment environment, ArrayList params) {
        Object objectArg = BridgeBase.getArg(params, 0, Object.class);
        ResponseHolder callTarget = (ResponseHolder) BridgeBase.getArg(params, 1, ResponseHolder.class);
        List extraArgs = BridgeBase.argsFrom(2, params);
        EmptyMarker searchReferences;
        if (callTarget != null) {
            tasks.DeferredCall call = new tasks.DeferredCall(callTarget, environment, adMessageRouter, extraArgs, 20, false);
            app.compat.DeferredResult deferredResult = callTarget.adRequest.configureRequest(call, callTarget.pendingItems, callTarget.retryCount);
            searchReferences = ((DispatchHandler) DispatchHandler.getInstance().secondary).search(objectArg, deferredResult);
        } else {
            searchReferences = null;
        }
        if (searchReferences != null) {
            return ((ReflectiveAccessor) searchReferences).resolveValue();
        }
        return null;
    }

    /**
     * Resolves every non-null entry that collectAll found. A null from collectAll, which happens
     * when the holder is null, gives an empty list rather than null.
     */
    public static ArrayList resolveAll(AdMessageRouter adMessageRouter, Environment environment, ArrayList params) {
        ArrayList disableUpdateReason = new ArrayList<>();
        ArrayList collected = collectAll(adMessageRouter, environment, params);
        if (collected == null) {
            return disableUpdateReason;
        }
        // Entries come from a HashSet, so the resolved values are in no set order.
        for (Object item : collected) {
            EmptyMarker emptyMarker = (EmptyMarker) item;
            if (emptyMarker != null) {
                disableUpdateReason.add(((ReflectiveAccessor) emptyMarker).resolveValue());
            }
        }
        return disableUpdateReason;
    }

    /**
     * Builds a FormatSpec from the parts list and the integer, then formats the first argument
     * with it; a null third argument throws when it is unboxed.
     */
    public static String formatValue(ArrayList params) {
        Object objectArg = BridgeBase.getArg(params, 0, Object.class);
        List parts = (List) BridgeBase.getArg(params, 1, List.class);
        int intValue = (Integer) BridgeBase.getArg(params, 2, Integer.class);
        return new tasks.FormatSpec(parts, intValue).format(objectArg);
    }

    /**
     * Sets up the deferred call like invokeSingle but with 19, then walks the first argument with
     * searchFields and a visitor wrapped around the configured result. The HashSet held in the
     * visitor's f is copied into a new list, so each entry appears once and in no set order; a
     * null holder gives null.
     */
    public static ArrayList collectAll(AdMessageRouter adMessageRouter, Environment environment, ArrayList params) {
        Object objectArg = BridgeBase.getArg(params, 0, Object.class);
        ResponseHolder callTarget = (ResponseHolder) BridgeBase.getArg(params, 1, ResponseHolder.class);
        List extraArgs = BridgeBase.argsFrom(2, params);
        if (callTarget != null) {
            tasks.DeferredCall deferredQueue = new tasks.DeferredCall(callTarget, environment, adMessageRouter, extraArgs, 19, false);
            app.compat.DeferredResult deferredResult = callTarget.adRequest.configureRequest(deferredQueue, callTarget.pendingItems, callTarget.retryCount);
            DispatchHandler receiver = (DispatchHandler) DispatchHandler.getInstance().secondary;
            bc.l_2 fieldVisitor = new bc.l_2(deferredResult);
            fieldVisitor.a = true;
            receiver.searchFields(objectArg, fieldVisitor, 0, null);
            return new ArrayList<>((HashSet) fieldVisitor.f);
        }
        return null;
    }

    /**
     * Wraps the list and the integer argument in a SettingsBuilder; the integer must be non-null
     * to unbox.
     */
    public static SettingsBuilder createRange(ArrayList params) {
        List list = (List) BridgeBase.getArg(params, 0, List.class);
        int intValue = (Integer) BridgeBase.getArg(params, 1, Integer.class);
        return new SettingsBuilder(list, intValue);
    }

    public ReflectionBridge(int id) {
        super(id);
    }
}
