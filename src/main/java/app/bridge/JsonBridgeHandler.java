/*
 * Bridge handler that keeps a click URL, a playback state, a token, a user agent, a tag list and a
 * JSON extras object per instance, and exposes them to calls routed by method name. invoke2
 * compares the name against the static constants in turn and dispatches to getters, setters, tag
 * adders, hasData or buildPayload. Every setter and adder returns null. Unknown names are logged
 * as a BridgeCall under the host's session key, and any exception is reported through
 * ErrorReporter with a null result.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBridgeHandler extends BridgeBase implements MethodHandler {

    /**
     * Method names matched by invoke2 in the order of its if-chain, so if two constants were equal
     * only the first branch would ever run.
     */
    public static final String BRIDGE_NAME = StringFog.decrypt("", "");
    public static final String GET_CLICK_URL = StringFog.decrypt("", "");
    public static final String SET_CLICK_URL = StringFog.decrypt("", "");
    public static final String GET_STATE = StringFog.decrypt("", "");
    public static final String SET_STATE = StringFog.decrypt("", "");
    public static final String GET_TOKEN = StringFog.decrypt("", "");
    public static final String SET_TOKEN = StringFog.decrypt("", "");
    public static final String GET_USER_AGENT = StringFog.decrypt("", "");
    public static final String SET_USER_AGENT = StringFog.decrypt("", "");
    public static final String GET_TAGS = StringFog.decrypt("", "");
    public static final String ADD_TAG = StringFog.decrypt("", "");
    public static final String ADD_TAGS = StringFog.decrypt("", "");
    public static final String GET_EXTRA_CLICK_URL = StringFog.decrypt("", "");
    public static final String SET_EXTRA_CLICK_URL = StringFog.decrypt("", "");
    public static final String GET_EXTRA_TOKEN = StringFog.decrypt("", "");
    public static final String SET_EXTRA_TOKEN = StringFog.decrypt("", "");
    public static final String GET_EXTRA_USER_AGENT = StringFog.decrypt("", "");
    public static final String SET_EXTRA_USER_AGENT = StringFog.decrypt("", "");
    public static final String GET_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String SET_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String GET_EXTRAS = StringFog.decrypt("", "");
    public static final String HAS_DATA = StringFog.decrypt("", "");
    public static final String BUILD_PAYLOAD = StringFog.decrypt("", "");

    /**
     * Free-form values written by the extra setters under payload keys; buildPayload adds them as
     * one serialized string.
     */
    public final JSONObject extras;
    /**
     * Kept in insertion order, free of duplicates and free of empty entries by addTag and addTags.
     */
    public final ArrayList tags;
    public String clickUrl;
    /**
     * Null until a known state code is set, and set back to null by an unknown code.
     */
    public PlaybackState state;
    public String token;
    public String userAgent;

    public JsonBridgeHandler() {
        super(14);
        this.extras = new JSONObject();
        this.tags = new ArrayList();
    }

    @Override
    public Object invoke2(AdMessageRouter host, String method, ArrayList args, CallContext ctx, Environment env) {
        JSONObject extras = this.extras;
        ArrayList tags = this.tags;
        try {
            if (method.equals(GET_CLICK_URL)) {
                return this.clickUrl;
            } else if (method.equals(SET_CLICK_URL)) {
                return setClickUrl((String) getArgument(args, 0, String.class));
            } else if (method.equals(GET_STATE)) {
                PlaybackState s = this.state;
                // Gives the state's numeric value, or null when no state or an unknown code was
                // set.
                return s != null ? s.value : null;
            } else if (method.equals(SET_STATE)) {
                return setState((Integer) getArgument(args, 0, Integer.class));
            } else if (method.equals(GET_TOKEN)) {
                return this.token;
            } else if (method.equals(SET_TOKEN)) {
                return setToken((String) getArgument(args, 0, String.class));
            } else if (method.equals(GET_USER_AGENT)) {
                return this.userAgent;
            } else if (method.equals(SET_USER_AGENT)) {
                return setUserAgent((String) getArgument(args, 0, String.class));
            } else if (method.equals(GET_TAGS)) {
                // Hands out the live list itself, so callers see later additions and their changes
                // reach buildPayload.
                return tags;
            } else if (method.equals(ADD_TAG)) {
                return addTag((String) getArgument(args, 0, String.class));
            } else if (method.equals(ADD_TAGS)) {
                return addTags((List) getArgument(args, 0, List.class));
            } else if (method.equals(GET_EXTRA_CLICK_URL)) {
                // optString returns an empty string, not null, when the key is missing.
                return extras.optString(PayloadKeys.CLICK_URL);
            } else if (method.equals(SET_EXTRA_CLICK_URL)) {
                try {
                    // The JSONException catch makes a failed put return null just as a successful
                    // one does.
                    extras.put(PayloadKeys.CLICK_URL, (String) getArgument(args, 0, String.class));
                    return null;
                } catch (JSONException e) {
                    return null;
                }
            } else if (method.equals(GET_EXTRA_TOKEN)) {
                return extras.optString(PayloadKeys.TOKEN);
            } else if (method.equals(SET_EXTRA_TOKEN)) {
                try {
                    extras.put(PayloadKeys.TOKEN, (String) getArgument(args, 0, String.class));
                    return null;
                } catch (JSONException e) {
                    return null;
                }
            } else if (method.equals(GET_EXTRA_USER_AGENT)) {
                return extras.optString(PayloadKeys.USER_AGENT);
            } else if (method.equals(SET_EXTRA_USER_AGENT)) {
                try {
                    extras.put(PayloadKeys.USER_AGENT, (String) getArgument(args, 0, String.class));
                    return null;
                } catch (JSONException e) {
                    return null;
                }
            } else if (method.equals(GET_EXTRA_TAGS)) {
                return extras.optString(PayloadKeys.TAGS);
            } else if (method.equals(SET_EXTRA_TAGS)) {
                try {
                    // These tags are stored as a single string in extras, apart from the tags
                    // list.
                    extras.put(PayloadKeys.TAGS, (String) getArgument(args, 0, String.class));
                    return null;
                } catch (JSONException e) {
                    return null;
                }
            } else if (method.equals(GET_EXTRAS)) {
                // Returns the live extras object, so changes made by the caller also reach
                // buildPayload.
                return extras;
            } else if (method.equals(HAS_DATA)) {
                return hasData();
            } else if (method.equals(BUILD_PAYLOAD)) {
                return buildPayload();
            } else {
                // An unrecognized method name is logged with the host, environment and bridge
                // name, and the call yields null.
                new BridgeCall(host, env, BRIDGE_NAME, method, 0).logTo(host.buildSessionKey());
                return null;
            }
        } catch (Exception e2) {
            // Any failure, such as a failed cast of an argument, is reported with the method name
            // and swallowed, so the caller gets null.
            String sessionKey = host.buildSessionKey();
            StringBuilder builder = new StringBuilder();
            appendPart("", "", method, builder);
            ErrorReporter.reportError(sessionKey, buildMessage("", "", builder), e2, null);
            return null;
        }
    }

    private String setClickUrl(String url) {
        this.clickUrl = url;
        return null;
    }

    private String setState(Integer stateValue) {
        PlaybackState selectedState;
        // Maps codes -1 through 7 to their PlaybackState constants; for example 3 gives
        // CODE_THREE, while 9 leaves the state null. A null Integer throws on intValue, and
        // invoke2 catches it.
        switch (stateValue.intValue()) {
            case -1:
                selectedState = PlaybackState.CODE_NEGATIVE_ONE;
                break;
            case 0:
                selectedState = PlaybackState.CODE_ZERO;
                break;
            case 1:
                selectedState = PlaybackState.CODE_ONE;
                break;
            case 2:
                selectedState = PlaybackState.CODE_TWO;
                break;
            case 3:
                selectedState = PlaybackState.CODE_THREE;
                break;
            case 4:
                selectedState = PlaybackState.CODE_FOUR;
                break;
            case 5:
                selectedState = PlaybackState.CODE_FIVE;
                break;
            case 6:
                selectedState = PlaybackState.CODE_SIX;
                break;
            case 7:
                selectedState = PlaybackState.CODE_SEVEN;
                break;
            default:
                selectedState = PlaybackState.CODE_NEGATIVE_ONE;
                selectedState = null;
                break;
        }
        this.state = selectedState;
        return null;
    }

    private String setToken(String tokenValue) {
        this.token = tokenValue;
        return null;
    }

    private String setUserAgent(String userAgentValue) {
        this.userAgent = userAgentValue;
        return null;
    }

    private String addTag(String tag) {
        // Skips null, empty and already present tags, so adding "a" twice keeps a single entry.
        if (TextUtils.isEmpty(tag) || this.tags.contains(tag)) {
            return null;
        }
        this.tags.add(tag);
        return null;
    }

    private String addTags(List tagsToAdd) {
        // A null list throws here and is reported by invoke2; a tag repeated within the input is
        // added only once.
        Iterator it = tagsToAdd.iterator();
        while (it.hasNext()) {
            String nextTag = (String) it.next();
            if (!TextUtils.isEmpty(nextTag) && !this.tags.contains(nextTag)) {
                this.tags.add(nextTag);
            }
        }
        return null;
    }

    private boolean hasData() {
        // True when the click URL, token or user agent is non-empty, or when at least one tag
        // exists; state and extras are not checked.
        return (TextUtils.isEmpty(this.clickUrl) && TextUtils.isEmpty(this.token) && TextUtils.isEmpty(this.userAgent) && this.tags.size() <= 0) ? false : true;
    }

    public JSONObject buildPayload() {
        JSONObject json = new JSONObject();
        try {
            String str = this.clickUrl;
            // The click URL and state are written only as a pair, so a URL without a valid state
            // is left out of the payload.
            if (str != null && this.state != null) {
                json.putOpt(PayloadKeys.CLICK_URL, str);
                json.putOpt(PayloadKeys.STATE, this.state.value);
            }
            // putOpt skips null values, so an unset token or user agent adds no key.
            json.putOpt(PayloadKeys.TOKEN, this.token);
            json.putOpt(PayloadKeys.USER_AGENT, this.userAgent);
            if (this.tags.size() > 0) {
                json.putOpt(PayloadKeys.TAGS, new JSONArray(this.tags));
            }
            if (this.extras.length() > 0) {
                // Extras go in as their serialized string, not as a nested object.
                json.putOpt(PayloadKeys.EXTRAS, this.extras.toString());
            }
        } catch (JSONException e) {
        }
        // A JSONException part-way through still returns the object with the keys written so far.
        return json;
    }
}
