/*
 * Holds a placement, amount, token, extras, a label and two flags, and exposes them through a
 * string-keyed bridge. invoke2 maps each key either to a setter that stores the first argument or
 * to a getter that returns a field. Two keys return derived results from describe and
 * toJsonPayload. toJsonPayload nests the stored values under one entry object. Unknown keys are
 * logged and failures are reported, and both return null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdInfoProperties extends BridgeBase implements MethodHandler {
    /**
     * Written to the payload, as true, only when the entry already holds another key; false is
     * never written.
     */
    public boolean flagged = false;
    public String label = "";
    public String token;
    public boolean enabled;
    /**
     * -1.0 marks the amount as unset, because toJsonPayload writes it only when it is greater than
     * -1.0. So 0.0 is written, but -1.0 or -5.0 is not.
     */
    public double amount = -1.0;
    public JSONObject extras;
    public String placement;

    public static final String KEY_ROOT = StringFog.decrypt("", "");
    public static final String KEY_ID = StringFog.decrypt("", "");
    public static final String KEY_NAME = StringFog.decrypt("", "");
    public static final String KEY_VALUE = StringFog.decrypt("", "");
    public static final String KEY_DESCRIPTION = StringFog.decrypt("", "");
    public static final String KEY_AMOUNT = StringFog.decrypt("", "");
    public static final String KEY_PRICE = StringFog.decrypt("", "");
    public static final String KEY_ENABLED = StringFog.decrypt("", "");
    public static final String KEY_ACTIVE = StringFog.decrypt("", "");
    public static final String KEY_SET_TOKEN = StringFog.decrypt("", "");
    public static final String KEY_TOKEN = StringFog.decrypt("", "");
    public static final String KEY_FLAG = StringFog.decrypt("", "");
    public static final String KEY_STATE = StringFog.decrypt("", "");
    public static final String KEY_EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_PAYLOAD = StringFog.decrypt("", "");
    public static final String KEY_DESCRIBE = StringFog.decrypt("", "");
    public static final String KEY_BUILD = StringFog.decrypt("", "");

    public AdInfoProperties() {
        super(14);
    }

    @Override
    public final Object invoke2(AdMessageRouter scheduler, String key,
                                ArrayList args, CallContext callContext, Environment env) {

        try {

            // Keys are compared in order against the constants and the first equal one wins.
            // Setters read argument 0 through getArgument and return null.
            if (key.equals(KEY_AMOUNT)) {

                // If the argument comes back null, unboxing into the primitive field throws, and
                // the catch reports it without changing amount.
                this.amount = (Double) getArgument(args, 0, Double.class);
                return null;

            } else if (key.equals(KEY_DESCRIBE)) {

                return this.describe();

            } else if (key.equals(KEY_ENABLED)) {

                this.enabled = (Boolean) getArgument(args, 0, Boolean.class);
                return null;

            } else if (key.equals(KEY_VALUE)) {

                this.label = (String) getArgument(args, 0, String.class);
                return null;

            } else if (key.equals(KEY_DESCRIPTION)) {

                return this.label;

            } else if (key.equals(KEY_EXTRAS)) {

                this.extras = (JSONObject) getArgument(args, 0, JSONObject.class);
                return null;

            } else if (key.equals(KEY_PAYLOAD)) {

                return this.extras;

            } else if (key.equals(KEY_FLAG)) {

                this.flagged = (Boolean) getArgument(args, 0, Boolean.class);
                return null;

            } else if (key.equals(KEY_SET_TOKEN)) {

                this.token = (String) getArgument(args, 0, String.class);
                return null;

            } else if (key.equals(KEY_BUILD)) {

                return this.toJsonPayload();

            } else if (key.equals(KEY_STATE)) {

                return this.flagged;

            } else if (key.equals(KEY_ACTIVE)) {

                return this.enabled;

            } else if (key.equals(KEY_ID)) {

                this.placement = (String) getArgument(args, 0, String.class);
                return null;

            } else if (key.equals(KEY_NAME)) {

                return this.placement;

            } else if (key.equals(KEY_PRICE)) {

                return this.amount;

            } else if (key.equals(KEY_TOKEN)) {

                return this.token;

            }

            // When no key matched, the call is logged against the session key and null is
            // returned, the same result a setter gives.
            BridgeCall bridgeCall = new BridgeCall(scheduler, env, KEY_ROOT, key, 0);

            bridgeCall.logTo(scheduler.buildSessionKey());

            return null;

        } catch (Exception e) {

            // Any exception, such as a failed cast of an argument, is reported with the key in its
            // message and becomes a null result.
            String name = scheduler.buildSessionKey();

            StringBuilder b = new StringBuilder();

            appendPart("", "", key, b);

            String message = buildMessage("", "", b);

            ErrorReporter.report(name, message, e, null);

            return null;

        }
    }

    public final JSONObject toJsonPayload() {

        JSONObject payload = new JSONObject();
        JSONObject entry = new JSONObject();

        try {

            // org.json drops a key whose value is null, so a null placement or token leaves no key
            // rather than a JSON null.
            entry.put(EventKeys.KEY_PLACEMENT, this.placement);

            // An infinite amount passes this test, but put then throws JSONException, which skips
            // token and extras as well.
            if (amount > -1.0) { entry.put(EventKeys.KEY_AMOUNT, amount); }

            entry.put(EventKeys.KEY_TOKEN, this.token);

            if (this.extras != null) { entry.put(EventKeys.KEY_EXTRAS, this.extras); }


        } catch (JSONException ignored) {
        }

        try {

            // If nothing is set, the result is an empty object rather than one holding an empty
            // entry, and flagged alone never creates an entry.
            if (entry.length() > 0) {

                if (this.flagged) {

                    entry.put(EventKeys.KEY_FLAGGED, true);

                }

                payload.put(EventKeys.KEY_ENTRY, entry);

            }

        } catch (JSONException ignored) {
        }

        return payload;

    }

    public final String describe() {

        // The tag depends only on enabled; buildMessage joins it with the label text to form the
        // returned description.
        String tag = enabled ?
                StringFog.decrypt("", "") :
                StringFog.decrypt("", "");

        StringBuilder b = new StringBuilder();

        b.append(StringFog.decrypt("", "")).append(this.label);

        return buildMessage("", "", tag, b);

    }
}
