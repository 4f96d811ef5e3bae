/*
 * Base for a named bridge that routes calls by name to BridgeFunction handlers and turns type
 * names into Class objects. invoke2 looks up the name in handlers and runs the match with the
 * call's arguments and context. A missing handler or a thrown exception is logged or reported, and
 * the result is null. Subclasses supply computeName, getHandlers and findClass; getName caches
 * computeName, and resolveClass handles names containing a marker and primitive names before it
 * defers to findClass. dispatchEvent sends an event to the router, then dispatches one EventCall
 * at once and queues a second.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class BridgeBase2
extends BridgeBase implements MethodHandler {
    public static final String NAME_FIRST = StringFog.decrypt("", "");
    public static final String NAME_SECOND = StringFog.decrypt("", "");
    public static final String NAME_THIRD = StringFog.decrypt("", "");
    public static final String TYPE_INT = StringFog.decrypt("", "");
    public static final String TYPE_LONG = StringFog.decrypt("", "");
    public static final String TYPE_DOUBLE = StringFog.decrypt("", "");
    public static final String TYPE_FLOAT = StringFog.decrypt("", "");
    public static final String TYPE_BOOLEAN = StringFog.decrypt("", "");
    public static final String TYPE_CHAR = StringFog.decrypt("", "");
    public static final String TYPE_BYTE = StringFog.decrypt("", "");
    public static final String TYPE_VOID = StringFog.decrypt("", "");
    public static final String TYPE_SHORT = StringFog.decrypt("", "");
    /**
     * Name-to-BridgeFunction table read by invoke2 with no null check, so it must be assigned
     * before the first call.
     */
    public HashMap handlers;
    /**
     * Cache for computeName's result, filled lazily by getName.
     */
    public String cachedName;
    public final String tag;
    /**
     * When non-null, getDisplayName returns this in place of the computed name.
     */
    public String overrideName;

    public BridgeBase2(String tag) {
        super(14);
        this.tag = tag;
    }

    @Override
    public final Object invoke2(AdMessageRouter router, String name, ArrayList args, CallContext context, Environment environment) {
        // A name with no entry yields null here and takes the logging branch below rather than
        // throwing.
        BridgeFunction bridgeFunction = (BridgeFunction) this.handlers.get(name);
        String tag = this.tag;
        Exception error;
        try {
            if (bridgeFunction != null) {
                return bridgeFunction.invoke(args, context);
            }
            // Unknown names are not errors: a mode-0 BridgeCall is built only to log the miss
            // under this bridge's tag, and the caller receives null.
            new BridgeCall(router, environment, tag, name, 0).logTo(tag);
            return null;
        }
        catch (Exception e) {
            error = e;
        }
        // Reached only after a handler threw; the report message joins a fixed prefix, the tag and
        // the call name, and the caller again receives null.
        StringBuilder builder = new StringBuilder().append(StringFog.decrypt("", "")).append(tag);
        BridgeBase.appendPart("", "", name, builder);
        ErrorReporter.report(tag, BridgeBase.finishMessage("", "", builder), error, null);
        return null;
    }

    public boolean isPrimaryHandler() {
        return this instanceof FallbackSessionConfig;
    }

    public boolean isSecondaryHandler() {
        return this instanceof FallbackAdConfig;
    }

    public abstract String computeName();

    /**
     * Synchronized so concurrent callers do not both run computeName while the cache is unset; it
     * recomputes while cachedName is null, empty or equal to a reserved value, so a subclass that
     * returns that value is asked again on each call.
     */
    public final synchronized String getName() {
        if (TextUtils.isEmpty(this.cachedName) || this.cachedName.equals(StringFog.decrypt("", ""))) {
            this.cachedName = this.computeName();
        }
        return this.cachedName;
    }

    public abstract HashMap getHandlers();

    public abstract Class findClass(String name);

    /**
     * Returns the class for name, or null on any failure; report decides whether failures go to
     * ErrorReporter.
     */
    public final Class resolveClass(String name, boolean report) {
        try {
            // Names containing the marker go straight to Class.forName, and their failures are
            // reported under ReflectUtil.TAG rather than this bridge's tag.
            if (name.contains(StringFog.decrypt("", ""))) {
                String reflectTag = ReflectUtil.TAG;
                try {
                    return Class.forName(name);
                }
                catch (Throwable e) {
                    if (report) {
                        ErrorReporter.report(ReflectUtil.TAG,
                                StringFog.decrypt("", "") + name
                                + StringFog.decrypt("", ""), e, null);
                    }
                    return null;
                }
            }
            // primitive type names
            switch (name.hashCode()) {
                // Each case compares hash codes first and then confirms with equals, because
                // different strings can share a hash code; a match returns the primitive class,
                // including void.
                case -1325958191: {
                    if (name.equals(TYPE_DOUBLE)) {
                        return double.class;
                    }
                    break;
                }
                case 104431: {
                    if (name.equals(TYPE_INT)) {
                        return int.class;
                    }
                    break;
                }
                case 3029738: {
                    if (name.equals(TYPE_BOOLEAN)) {
                        return boolean.class;
                    }
                    break;
                }
                case 3039496: {
                    if (name.equals(TYPE_BYTE)) {
                        return byte.class;
                    }
                    break;
                }
                case 3052374: {
                    if (name.equals(TYPE_CHAR)) {
                        return char.class;
                    }
                    break;
                }
                case 3327612: {
                    if (name.equals(TYPE_LONG)) {
                        return long.class;
                    }
                    break;
                }
                case 3625364: {
                    if (name.equals(TYPE_VOID)) {
                        return void.class;
                    }
                    break;
                }
                case 97526364: {
                    if (name.equals(TYPE_FLOAT)) {
                        return float.class;
                    }
                    break;
                }
                case 109413500: {
                    if (name.equals(TYPE_SHORT)) {
                        return short.class;
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            // Names that are neither marked nor primitive fall back to the subclass lookup;
            // anything it throws is caught below.
            return this.findClass(name);
        }
        catch (Throwable e) {
            if (report) {
                StringBuilder builder = new StringBuilder();
                BridgeBase.appendPart("", "", name, builder);
                ErrorReporter.report(this.tag, BridgeBase.finishMessage("", "", builder), e, null);
            }
        }
        return null;
    }

    /**
     * The override takes precedence; otherwise the cached computed name is used.
     */
    public String getDisplayName() {
        if (this.overrideName != null) {
            return this.overrideName;
        }
        return this.getName();
    }

    /**
     * The provider is placed ahead of the event arguments, and the same list is shared by the
     * router call and both EventCall objects.
     */
    public final void dispatchEvent(DataProvider provider, CallContext context, String event, Object ... args) {
        EventCall finalCall;
        try {
            // The result of Arrays.asList is fixed-size, so it is copied into an ArrayList;
            // otherwise add at index 0 would throw UnsupportedOperationException.
            ArrayList arrayList = new ArrayList(Arrays.asList(args));
            arrayList.add(0, provider);
            AdMessageRouter.loadAdWithCallback((AdMessageRouter) context.router, event, true, false, arrayList);
            EventCall firstCall = new EventCall(context, event, false, arrayList);
            try {
                // The first call, with its flag false, runs immediately; its failures are
                // swallowed so the second call is still queued.
                TaskRunner2.dispatch(firstCall);
            }
            catch (Throwable e) {
                // ignored
            }
            finalCall = new EventCall(context, event, true, arrayList);
        }
        catch (Throwable e) {
            // A failure while routing or building the calls is reported with this bridge's string
            // form, and the method returns without queuing the second call.
            String message = StringFog.decrypt("", "") + this;
            ErrorReporter.report(this.tag, message, e, null);
            return;
        }
        try {
            // The second call, with its flag true, is wrapped in an ActionTask and queued rather
            // than run inline.
            TaskRunner2.enqueue(new ActionTask(finalCall));
        }
        catch (Throwable e) {
            // ignored
        }
    }
}
