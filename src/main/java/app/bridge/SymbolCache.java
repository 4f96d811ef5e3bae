/*
 * Hands out TaggedValue tokens for keywords, operators, delimiters and symbols. When enabled, it
 * caches them so that equal strings return the same instance. Whether caching is on is fixed at
 * construction from the static globalEnabled switch. The constructor pre-fills the
 * single-character and pair tables and seeds the keyword map with the keywords and two reserved
 * words. The synchronized lookup methods share the maps, and release() drops the shared instance
 * and empties its maps.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SymbolCache {
    public static volatile SymbolCache instance;
    /**
     * Read only when a SymbolCache is constructed, so changing it later has no effect on existing
     * instances.
     */
    public static volatile boolean globalEnabled;
    public final boolean enabled;
    /**
     * Both tables are indexed by char value, so every char stored or looked up must be below 128
     * or an ArrayIndexOutOfBoundsException follows.
     */
    public final TaggedValue[] singleCharCache = new TaggedValue[128];
    public final TaggedValue[] charCache = new TaggedValue[128];
    public final HashMap keywordMap = new HashMap();
    public final HashMap operatorMap = new HashMap();
    public final HashMap delimiterMap = new HashMap();
    public final HashMap specialMap = new HashMap();

    public static final String sentinelA = StringFog.decrypt("", "");
    public static final String sentinelB = StringFog.decrypt("", "");

    public static final List keywordList = Arrays.asList(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    );

    public SymbolCache() {
        enabled = globalEnabled;

        String singles = StringFog.decrypt("", "");
        for (int i = 0; i < singles.length(); i++) {
            char c = singles.charAt(i);
            singleCharCache[c] = new TaggedValue(TokenType.SYMBOL, String.valueOf(c));
        }

        List pairs = Arrays.asList(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")
        );
        for (Iterator iterator = pairs.iterator(); iterator.hasNext(); ) {
            String pair = (String) iterator.next();
            // Pairs are keyed only by their first character, so a later pair sharing a first
            // character overwrites an earlier one.
            charCache[pair.charAt(0)] = new TaggedValue(TokenType.SYMBOL, pair);
        }

        for (Iterator iterator2 = keywordList.iterator(); iterator2.hasNext(); ) {
            String token = (String) iterator2.next();
            keywordMap.put(token, new TaggedValue(TokenType.KEYWORD, token));
        }
        // Reserved words go into the same map as keywords, so getKeyword returns them with their
        // RESERVED type when caching is on.
        keywordMap.put(StringFog.decrypt("", ""), new TaggedValue(TokenType.RESERVED, StringFog.decrypt("", "")));
        keywordMap.put(StringFog.decrypt("", ""), new TaggedValue(TokenType.RESERVED, StringFog.decrypt("", "")));
    }

    /**
     * The instance is nulled before clearing, so new callers cannot pick up an instance whose maps
     * are being emptied. This static lock is on the class, while clearAll locks the instance.
     */
    public static synchronized void release() {
        SymbolCache copy = instance;
        instance = null;
        if (copy != null) {
            copy.clearAll();
        }

    }

    public final synchronized TaggedValue getKeyword(String str) {
        boolean useCache = enabled;
        // With caching off, the same classification is redone on every call: reserved, then
        // keyword, then identifier.
        if (!useCache) {
            if (sentinelA.equals(str) || sentinelB.equals(str)) {
                return new TaggedValue(TokenType.RESERVED, str);
            }
            if (keywordList.contains(str)) {
                return new TaggedValue(TokenType.KEYWORD, str);
            }
            return new TaggedValue(TokenType.IDENTIFIER, str);
        }
        // The keywordMap was pre-seeded, so hits keep their KEYWORD or RESERVED type. Any other
        // string is added once as IDENTIFIER and reused after that.
        return (TaggedValue) getOrCreate(keywordMap, TokenType.IDENTIFIER, str);
    }

    public final synchronized TaggedValue getOperator(String str) {
        return (TaggedValue) getOrCreate(operatorMap, TokenType.OPERATOR, str);
    }

    public final synchronized TaggedValue getDelimiter(String str) {
        return (TaggedValue) getOrCreate(delimiterMap, TokenType.DELIMITER, str);
    }

    /**
     * Only the maps are emptied; the pre-filled char tables keep their entries.
     */
    public final synchronized void clearAll() {
        keywordMap.clear();
        operatorMap.clear();
        delimiterMap.clear();
        specialMap.clear();
    }

    /**
     * Not synchronized; it only reads charCache, which the constructor filled. When enabled, the
     * result depends on c1 alone and is null if no pair starts with c1.
     */
    public final TaggedValue getPair(char c1, char c2) {
        if (!enabled) {
            return new TaggedValue(TokenType.SYMBOL, "" + c1 + c2);
        }
        return charCache[c1];
    }

    public final synchronized TaggedValue getSpecial(String str) {
        return (TaggedValue) getOrCreate(delimiterMap, TokenType.SPECIAL, str);
    }

    /**
     * Not synchronized itself; its map callers hold the instance lock. Example: two getOperator
     * calls with the same string return the same object when enabled, but two distinct objects
     * when disabled.
     */
    public final TaggedValue getOrCreate(HashMap map, TokenType type, String str) {
        if (!enabled) {
            return new TaggedValue(type, str);
        }
        TaggedValue existing = (TaggedValue) map.get(str);
        if (existing == null) {
            existing = new TaggedValue(type, str);
            map.put(str, existing);
        }
        return existing;
    }
}
