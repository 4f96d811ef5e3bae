/*
 * Static helpers that scripts call with an argument list. They cover base64-plus-gzip decoding,
 * text search returning every match or the first one, a collecting field search over an object,
 * base64 validation and string comparison. Each helper reads typed arguments by position through
 * BridgeBase.getArg. The two text-search helpers take either a single query string or a list of
 * queries: findAll merges the matches of every query, and findFirstMatch returns the first hit in
 * list order.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class ScriptFunctions extends BridgeBase {

    static {
        // The results are discarded; these calls only run decrypt once, when the class is loaded.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Returns null in four cases: the argument is missing, the call is on the main thread, the
     * input fails isBase64, or decoding or decompression throws. Otherwise it returns the
     * gunzipped bytes as text in the charset named by enc.
     */
    public static String decompressBase64(ArrayList args) {
        // Extract string argument
        String input = (String) getArg(args, 0, String.class);
        if (input == null) return null;

        // Ensure not on main thread
        Handler handler = Dispatcher.handler;
        // A call from the main thread gets null, so decoding and decompression only ever run off
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) return null;

        if (!isBase64(input)) return null;

        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decoded = Base64.decode(input, 0);
            ByteArrayInputStream bais = new ByteArrayInputStream(decoded);
            // GZIPInputStream reads the gzip header here, so input that decodes but is not gzip
            // throws at this point and the catch returns null.
            GZIPInputStream gzis = new GZIPInputStream(bais);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            byte[] buffer = new byte[8192];
            int len;

            // Reads until the stream ends
            while ((len = gzis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }

            gzis.close();
            bais.close();

            // Return decompressed string
            String enc = StringFog.decrypt("", "");
            // toString throws for an unknown charset name, and the catch turns that into null.
            return baos.toString(enc);
        } catch (Throwable t) {
            return null;
        }
    }

    public ScriptFunctions(int dummy) {
        super(dummy);
    }

    /**
     * Returns every match of one query, or the matches of each query in a list joined in list
     * order. For example, source "abab" with ["a","b"] gives [a, a, b, b].
     */
    public static ArrayList findAll(ArrayList list) {
        String source = (String) getArg(list, 0, String.class);

        Object secondObj = list.get(1);
        boolean isString = secondObj instanceof String;
        // flag stays false, so list queries are matched literally, the same as on the
        // single-string path.
        boolean flag = false;

        // If second param is a String → use string-based search
        if (isString) {
            String query = (String) getArg(list, 1, String.class);
            return findMatches(source, query, false);
        }

        // If second param is a List → iterate JSON array
        List params = (List) getArg(list, 1, List.class);
        // Going through a JSONArray lets optString read non-string list items as text.
        JSONArray arr = new JSONArray(params);
        ArrayList result = new ArrayList();

        for (int i = 0; i < arr.length(); i++) {
            String key = arr.optString(i);
            ArrayList found = findMatches(source, key, flag);
            result.addAll(found);
        }

        return result;
    }

    /** Every match of the pattern in the text; the pattern is taken literally unless regex is set. */
    public static ArrayList findMatches(String text, String query, boolean regex) {
        ArrayList matches = new ArrayList();
        // A null text or query yields an empty list, never null.
        if (text == null || query == null) {
            return matches;
        }
        // Pattern.quote makes characters such as '.' or '*' match only themselves. For example,
        // query "a.b" in "a.b axb" matches only "a.b" when regex is false.
        Matcher matcher = Pattern.compile(regex ? query : Pattern.quote(query)).matcher(text);
        // find resumes after the end of each match, so matches never overlap: "aa" in "aaa" is
        // found once.
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    /**
     * Runs a search over the root object, configured by the parameter-type list and the
     * minimum-argument count, and returns the collected results as a list.
     */
    public static ArrayList queryWithRetry(ArrayList list) {
        // 0 = root object, 1 = parameter types (List), 2 = limit (Integer)
        Object root = getArg(list, 0, Object.class);
        List dispatchMap = (List) getArg(list, 1, List.class);
        int limit = (Integer) getArg(list, 2, Integer.class);

        // Get singleton DispatchHandler
        DispatchHandler instance = DispatchHandler.getInstance();
        DispatchHandler f = (DispatchHandler) instance.secondary;

        AdHub adapter = new AdHub();
        Object receiver = null;
        app.compat.DeferredResult result = new app.compat.DeferredResult(0xf);
        MethodCacheKey key = (MethodCacheKey) result.cacheKey;

        // key is the cacheKey object held by result, and result is handed to the collector, so
        // these writes set up the request the search uses.
        key.limit = -1;
        key.offset = -1;
        key.retries = -1;
        key.depth = -1;

        result.source = adapter;
        result.result = receiver;

        key.parameterTypes = dispatchMap;
        key.minArgs = limit;
        key.targetClass = AdHub.class;
        key.resultClass = null;

        bc.l_2 collector = new bc.l_2(result);
        collector.a = true;

        f.searchFields(root, collector, 0, null);

        // Because the collected values come from a HashSet, the returned list holds no duplicates
        // and has no defined order.
        return new ArrayList((HashSet) collector.f);
    }

    /**
     * Returns the first hit. With a single query string, that is the query's result. With a list,
     * it is the result of the first query that finds anything, or null if none does.
     */
    public static String findFirstMatch(ArrayList list) {
        String text = (String) BridgeBase.getArg(list, 0, String.class);

        int size = list.size();
        // The third argument is optional; with only two arguments the flag defaults to true.
        boolean flag = size > 2 ? ((Boolean) BridgeBase.getArg(list, 2, Boolean.class)).booleanValue() : true;

        // second param is a String
        if (list.get(1) instanceof String) {
            String query = (String) BridgeBase.getArg(list, 1, String.class);
            return BridgeBase.findFirst(text, query, flag);
        }

        // second param is a List → JSONArray
        List arr = (List) BridgeBase.getArg(list, 1, List.class);
        JSONArray jsonArr = new JSONArray((Collection<?>) arr);

        for (int i = 0; i < jsonArr.length(); i++) {
            String query = jsonArr.optString(i);
            String found = BridgeBase.findFirst(text, query, flag);
            if (found != null) {
                return found;
            }
        }
        // Also reached when the query list is empty.
        return null;
    }

    /**
     * Applies the same base64 check that decompressBase64 applies before decoding.
     */
    public static boolean isValid(ArrayList params) {
        return BridgeBase.isBase64((String) BridgeBase.getArg(params, 0, String.class));
    }

    /**
     * Passes the first two string arguments to BridgeBase.compare and returns its result
     * unchanged.
     */
    public static int compareStrings(ArrayList list) {
        String a = (String) BridgeBase.getArg(list, 0, String.class);
        String b = (String) BridgeBase.getArg(list, 1, String.class);
        return BridgeBase.compare(a, b);
    }
}
