/*
 * Keeps one ad's state for a command bridge: GDPR and CCPA consent levels, five de-duplicated
 * string lists (ids, URLs, tags, click URLs and impression URLs), and a JSONObject of extras.
 * invoke2 picks a command by function name. It either returns a piece of that state, appends to a
 * list through addUnique, sets a consent level from an integer, or puts or gets a single string
 * slot in extras. toJsonObject turns the current state into a new JSONObject and leaves out empty
 * parts. A name that no case accepts is logged through a BridgeCall under the router's session
 * key, and an exception from any command is reported through ErrorReporter instead of being thrown
 * to the caller.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdCommandHandler extends BridgeBase implements MethodHandler {
    /**
     * Passed to the BridgeCall that logs any function name no case accepts.
     */
    public static final String defaultKey = StringFog.decrypt("", "");
    /**
     * Each constant from here on is a command name that invoke2 checks with equals after its
     * case's literal hash matches. Changing a constant means replacing that case label with the
     * new string's hashCode; otherwise the command can never be reached, and calls to it are only
     * logged as unmatched.
     */
    public static final String idsKey = StringFog.decrypt("", "");
    public static final String urlsKey = StringFog.decrypt("", "");
    public static final String impressionUrlsKey = StringFog.decrypt("", "");
    public static final String clickUrlsKey = StringFog.decrypt("", "");
    public static final String tagsKey = StringFog.decrypt("", "");
    public static final String gdprStateKey = StringFog.decrypt("", "");
    public static final String ccpaStateKey = StringFog.decrypt("", "");
    public static final String addIdKey = StringFog.decrypt("", "");
    public static final String addIdsKey = StringFog.decrypt("", "");
    public static final String addUrlKey = StringFog.decrypt("", "");
    public static final String addUrlsKey = StringFog.decrypt("", "");
    public static final String addTagKey = StringFog.decrypt("", "");
    public static final String addTagsKey = StringFog.decrypt("", "");
    public static final String addClickUrlKey = StringFog.decrypt("", "");
    public static final String addClickUrlsKey = StringFog.decrypt("", "");
    public static final String addImpressionUrlKey =
            StringFog.decrypt("", "");
    public static final String addImpressionUrlsKey =
            StringFog.decrypt("", "");
    public static final String setGdprStateKey =
            StringFog.decrypt("", "");
    public static final String setCcpaStateKey =
            StringFog.decrypt("", "");
    public static final String putIdKey = StringFog.decrypt("", "");
    public static final String getIdKey = StringFog.decrypt("", "");
    public static final String putUrlKey = StringFog.decrypt("", "");
    public static final String getUrlKey = StringFog.decrypt("", "");
    public static final String putTagKey = StringFog.decrypt("", "");
    public static final String getTagKey = StringFog.decrypt("", "");
    public static final String putClickUrlKey = StringFog.decrypt("", "");
    public static final String getClickUrlKey = StringFog.decrypt("", "");
    public static final String putImpressionUrlKey =
            StringFog.decrypt("", "");
    public static final String getImpressionUrlKey = StringFog.decrypt("", "");
    public static final String getExtrasKey = StringFog.decrypt("", "");
    public static final String setExtras = StringFog.decrypt("", "");
    public static final String putExtraKey = StringFog.decrypt("", "");
    public static final String getExtraKey = StringFog.decrypt("", "");
    public static final String hasAnyItems =
            StringFog.decrypt("", "");
    public static final String buildStateKey =
            StringFog.decrypt("", "");
    /**
     * Both levels start null and change only through the set commands, given an argument from -1
     * to 6; toJsonObject leaves a null level out of its result.
     */
    public ConsentLevel gdprState;
    public ConsentLevel ccpaState;
    /**
     * Inside this class the five lists are filled only through addUnique, so each keeps
     * first-insertion order with no duplicates and no null or empty entries. The getter commands
     * hand out these same list objects, so anything a caller adds to them directly skips that rule
     * and still shows up in later snapshots.
     */
    public final ArrayList ids;
    public final ArrayList urls;
    public final ArrayList tags;
    public final ArrayList clickUrls;
    public final ArrayList impressionUrls;
    /**
     * Holds single string slots written by the put commands and read back with optString; the
     * setExtras command swaps in a whole new object.
     */
    public JSONObject extras;

    /**
     * All lists and extras start empty, so a fresh handler builds an empty JSONObject and answers
     * false to the has-items command.
     */
    public AdCommandHandler() {
        super(14);
        this.ids = new ArrayList();
        this.urls = new ArrayList();
        this.tags = new ArrayList();
        this.clickUrls = new ArrayList();
        this.impressionUrls = new ArrayList();
        this.extras = new JSONObject();
    }


    /**
     * Appends value only when three things hold: target is non-null, value is neither null nor
     * zero-length (TextUtils.isEmpty), and target does not already contain it by equals. For
     * example, adding "a", null, "a" to an empty list leaves ["a"]. The contains scan is linear,
     * so n additions cost up to about n²/2 comparisons.
     */
    public static void addUnique(String value, ArrayList target) {
        if (target != null && !TextUtils.isEmpty(value) && !target.contains(value)) {
            target.add(value);
        }
    }

    /**
     * A null list is a no-op; otherwise each element goes through addUnique in order, so [x, y, x]
     * added to [y] gives [y, x]. Elements are cast to String while iterating, so a non-String
     * element throws ClassCastException. invoke2 catches and reports that exception, and the
     * elements before it stay added.
     */
    public static void addAllUnique(List values, ArrayList target) {
        if (values != null) {
            for (String value : (List<String>) values) {
                addUnique(value, target);
            }
        }
    }

    /**
     * Returns the command's result. Add, set and put commands return null, and so do unmatched
     * names after logging and any command that throws, so null alone does not tell a caller which
     * of these happened. Only the first element of params is ever read, and context is not used.
     */
    @Override
    public final Object invoke2(AdMessageRouter router, String functionName, ArrayList params, CallContext context, Environment environment) {
        try {
            // Function names are matched by hash first, then by value.
            switch (functionName.hashCode()) {
                case -1099149698:
                    if (functionName.equals(ccpaStateKey)) {
                        // Returns the level's value field rather than the enum constant; the GDPR
                        // getter below does the same.
                        return ccpaState.value;
                    }
                    break;
                case -890333697:
                    if (functionName.equals(gdprStateKey)) {
                        return gdprState.value;
                    }
                    break;
                case -887729623:
                    if (functionName.equals(urlsKey)) {
                        // Returns the live list, not a copy, so the caller sees later additions
                        // and its own changes reach this handler's state.
                        return urls;
                    }
                    break;
                case -1409157227:
                    if (functionName.equals(idsKey)) {
                        return ids;
                    }
                    break;
                case 1323380041:
                    if (functionName.equals(impressionUrlsKey)) {
                        return impressionUrls;
                    }
                    break;
                case 1340011123:
                    if (functionName.equals(clickUrlsKey)) {
                        return clickUrls;
                    }
                    break;
                case 2109208793:
                    if (functionName.equals(tagsKey)) {
                        return tags;
                    }
                    break;
                case -1362450249:
                    if (functionName.equals(hasAnyItems)) {
                        // Counts only ids, urls and impression URLs: a handler holding just tags
                        // or click URLs answers false.
                        return ids.size() > 0 || urls.size() > 0 || impressionUrls.size() > 0;
                    }
                    break;
                case 801466981:
                    if (functionName.equals(addTagKey)) {
                        String tag = (String) getArg(params, 0, String.class);
                        addUnique(tag, tags);
                        return null;
                    }
                    break;
                case -924327250:
                    if (functionName.equals(addTagsKey)) {
                        // The list variants feed the whole argument through addAllUnique, so a
                        // null list adds nothing and entries already present are skipped.
                        List tagList = (List) getArg(params, 0, List.class);
                        addAllUnique(tagList, tags);
                        return null;
                    }
                    break;
                case -747967915:
                    if (functionName.equals(addClickUrlKey)) {
                        String clickUrl = (String) getArg(params, 0, String.class);
                        addUnique(clickUrl, clickUrls);
                        return null;
                    }
                    break;
                case -1712168770:
                    if (functionName.equals(addClickUrlsKey)) {
                        List clickUrlList = (List) getArg(params, 0, List.class);
                        addAllUnique(clickUrlList, clickUrls);
                        return null;
                    }
                    break;
                case 177098421:
                    if (functionName.equals(addImpressionUrlKey)) {
                        String impressionUrl = (String) getArg(params, 0, String.class);
                        addUnique(impressionUrl, impressionUrls);
                        return null;
                    }
                    break;
                case 1195083870:
                    if (functionName.equals(addImpressionUrlsKey)) {
                        List impressionUrlList = (List) getArg(params, 0, List.class);
                        addAllUnique(impressionUrlList, impressionUrls);
                        return null;
                    }
                    break;
                case -1836320845:
                    if (functionName.equals(addIdKey)) {
                        String id = (String) getArg(params, 0, String.class);
                        addUnique(id, ids);
                        return null;
                    }
                    break;
                case -1091371232:
                    if (functionName.equals(addIdsKey)) {
                        List idList = (List) getArg(params, 0, List.class);
                        addAllUnique(idList, ids);
                        return null;
                    }
                    break;
                case -1833890347:
                    if (functionName.equals(addUrlKey)) {
                        String url = (String) getArg(params, 0, String.class);
                        addUnique(url, urls);
                        return null;
                    }
                    break;
                case -1016025794:
                    if (functionName.equals(addUrlsKey)) {
                        List urlList = (List) getArg(params, 0, List.class);
                        addAllUnique(urlList, urls);
                        return null;
                    }
                    break;
                case 20418827:
                    if (functionName.equals(setGdprStateKey)) {
                        ConsentLevel level;
                        // The Integer is unboxed for the switch, so if getArg yields null a
                        // NullPointerException is thrown here and ends in the catch below.
                        switch ((Integer) getArg(params, 0, Integer.class)) {
                            case -1:
                                level = ConsentLevel.LEVEL_MINUS_1;
                                break;
                            case 0:
                                level = ConsentLevel.LEVEL_0;
                                break;
                            case 1:
                                level = ConsentLevel.LEVEL_1;
                                break;
                            case 2:
                                level = ConsentLevel.LEVEL_2;
                                break;
                            case 3:
                                level = ConsentLevel.LEVEL_3;
                                break;
                            case 4:
                                level = ConsentLevel.LEVEL_4;
                                break;
                            case 5:
                                level = ConsentLevel.LEVEL_5;
                                break;
                            case 6:
                                level = ConsentLevel.LEVEL_6;
                                break;
                            // Any value outside -1 to 6 maps to null, which the check below treats
                            // as no change. After setting 2 and then 9, the GDPR level is still
                            // the one for 2, and both calls return null.
                            default:
                                level = null;
                                break;
                        }
                        if (level != null) {
                            gdprState = level;
                        }
                        return null;
                    }
                    break;
                case 213978610:
                    if (functionName.equals(setCcpaStateKey)) {
                        ConsentLevel level;
                        // Same mapping as the GDPR setter; an out-of-range argument leaves the
                        // current CCPA level in place.
                        switch ((Integer) getArg(params, 0, Integer.class)) {
                            case -1:
                                level = ConsentLevel.LEVEL_MINUS_1;
                                break;
                            case 0:
                                level = ConsentLevel.LEVEL_0;
                                break;
                            case 1:
                                level = ConsentLevel.LEVEL_1;
                                break;
                            case 2:
                                level = ConsentLevel.LEVEL_2;
                                break;
                            case 3:
                                level = ConsentLevel.LEVEL_3;
                                break;
                            case 4:
                                level = ConsentLevel.LEVEL_4;
                                break;
                            case 5:
                                level = ConsentLevel.LEVEL_5;
                                break;
                            case 6:
                                level = ConsentLevel.LEVEL_6;
                                break;
                            default:
                                level = null;
                                break;
                        }
                        if (level != null) {
                            ccpaState = level;
                        }
                        return null;
                    }
                    break;
                case 779164621:
                    if (functionName.equals(putIdKey)) {
                        String value = (String) getArg(params, 0, String.class);

                        // JSONObject.put removes the key when the value is null, so putting null
                        // clears the slot; the checked JSONException is ignored and the call still
                        // returns null.
                        try {
                            extras.put(DataKeys.ids, value);
                        } catch (JSONException ignored) {
                        }

                        return null;
                    }
                    break;
                case -140869031:
                    if (functionName.equals(getIdKey)) {
                        // optString gives an empty string, not null, when the key is absent, so
                        // the get commands return an empty string for a slot that was never put or
                        // was cleared.
                        return extras.optString(DataKeys.ids);
                    }
                    break;
                case 2108820561:
                    if (functionName.equals(putUrlKey)) {
                        String value = (String) getArg(params, 0, String.class);

                        try {
                            extras.put(DataKeys.urls, value);
                        } catch (JSONException ignored) {
                        }

                        return null;
                    }
                    break;
                case -1245993915:
                    if (functionName.equals(getUrlKey)) {
                        return extras.optString(DataKeys.urls);
                    }
                    break;
                case -1273813711:
                    if (functionName.equals(putTagKey)) {
                        String value = (String) getArg(params, 0, String.class);

                        try {
                            extras.put(DataKeys.impressionUrls, value);
                        } catch (JSONException ignored) {
                        }

                        return null;
                    }
                    break;
                case -333660891:
                    if (functionName.equals(getTagKey)) {
                        return extras.optString(DataKeys.impressionUrls);
                    }
                    break;
                case 108267695:
                    if (functionName.equals(putClickUrlKey)) {
                        String value = (String) getArg(params, 0, String.class);

                        try {
                            extras.put(DataKeys.clickUrls, value);
                        } catch (JSONException ignored) {
                        }

                        return null;
                    }
                    break;
                case 1939710523:
                    if (functionName.equals(getClickUrlKey)) {
                        return extras.optString(DataKeys.clickUrls);
                    }
                    break;
                case -1803337567:
                    if (functionName.equals(putImpressionUrlKey)) {
                        String value = (String) getArg(params, 0, String.class);

                        try {
                            extras.put(DataKeys.tags, value);
                        } catch (JSONException ignored) {
                        }

                        return null;
                    }
                    break;
                case -259609707:
                    if (functionName.equals(getImpressionUrlKey)) {
                        return extras.optString(DataKeys.tags);
                    }
                    break;
                case -1190960472:
                    if (functionName.equals(getExtrasKey)) {
                        // Returns the live extras object, so a caller's puts on it change what the
                        // get commands and toJsonObject see until setExtras replaces it.
                        return extras;
                    }
                    break;
                case 1345250484:
                    if (functionName.equals(setExtras)) {
                        JSONObject newExtras = (JSONObject) getArg(params, 0, JSONObject.class);
                        // extras becomes whatever JsonUtils.copy returns for the argument with
                        // false as its second flag, and the previous extras object is dropped from
                        // this handler.
                        extras = JsonUtils.copy(newExtras, false);
                        return null;
                    }
                    break;
                case -1249364341:
                    if (functionName.equals(getExtraKey)) {
                        return extras.optString(DataKeys.extra);
                    }
                    break;
                case -905814529:
                    if (functionName.equals(putExtraKey)) {
                        String value = (String) getArg(params, 0, String.class);

                        try {
                            extras.put(DataKeys.extra, value);
                        } catch (JSONException ignored) {
                        }

                        return null;
                    }
                    break;
                case -869156349:
                    if (functionName.equals(buildStateKey)) {
                        return toJsonObject();
                    }
                    break;
                default:
                    break;
            }
            // Reached only when no case returned: either no hash matched, or a hash matched but
            // equals failed. The name is then logged through a BridgeCall built with defaultKey
            // and a 0 argument, and the method goes on to return null.
            new BridgeCall(router, environment, defaultKey, functionName, 0).logTo(router.buildSessionKey());
        } catch (Exception exception) {
            String sessionKey = router.buildSessionKey();
            StringBuilder keyBuilder = new StringBuilder();
            appendMessage("", "", functionName, keyBuilder);
            ErrorReporter.report(sessionKey, buildMessage("", "", keyBuilder), exception, null);
        }

        return null;
    }

    /**
     * Builds a new JSONObject from the current state on every call. A consent level appears as its
     * value only when set, each list appears as a JSONArray only when non-empty, and extras
     * appears as its JSON text only when it has at least one key. For example, with only gdprState
     * set and one entry in ids, the result has exactly two keys.
     */
    public final JSONObject toJsonObject() {
        ArrayList impressionUrls = this.impressionUrls;
        ArrayList clickUrls = this.clickUrls;
        ArrayList tags = this.tags;
        ArrayList urls = this.urls;
        ArrayList ids = this.ids;
        JSONObject result = new JSONObject();

        // If a put throws JSONException, the keys added before it stay and the partly filled
        // result is still returned.
        try {
            ConsentLevel state = gdprState;
            if (state != null) {
                result.put(DataKeys.gdprState, state.value);
            }

            state = ccpaState;
            if (state != null) {
                result.put(DataKeys.ccpaState, state.value);
            }

            if (ids.size() > 0) {
                // new JSONArray(collection) copies the elements, so the snapshot keeps the list as
                // it is now even if the list changes later.
                result.put(DataKeys.ids, new JSONArray(ids));
            }

            if (urls.size() > 0) {
                result.put(DataKeys.urls, new JSONArray(urls));
            }

            if (tags.size() > 0) {
                result.put(DataKeys.tags, new JSONArray(tags));
            }

            if (clickUrls.size() > 0) {
                result.put(DataKeys.clickUrls, new JSONArray(clickUrls));
            }

            if (impressionUrls.size() > 0) {
                result.put(DataKeys.impressionUrls, new JSONArray(impressionUrls));
            }

            // The string form of extras is stored, so the snapshot carries extras as one JSON
            // string that a reader must parse again, not as a nested object.
            if (extras.length() > 0) {
                result.putOpt(DataKeys.extras, extras.toString());
            }
        } catch (JSONException ignored) {
        }

        return result;
    }
}
