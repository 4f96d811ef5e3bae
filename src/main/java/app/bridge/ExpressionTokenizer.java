/*
 * Turns an expression string into a list of tokens by scanning it one character at a time.
 * Whitespace is skipped, and fixed punctuation becomes single-character symbols. The characters
 * `!`, `+`, `-`, `<`, `=`, `>`, `|` and `&` can combine with the next character into two-character
 * pairs. Quoted text, identifiers, dotted names, numbers and other symbols are matched with the
 * compiled patterns through findAt. All tokens are built by one shared SymbolCache. Malformed
 * input is reported through ErrorReporter, and the scan then skips one character and continues, so
 * one bad character does not end tokenizing.
 */
package app.bridge;

import android.text.TextUtils;

import app.text.MessageFormatter;

import com.google.android.gms.common.api.internal.c0_2;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ExpressionTokenizer {

    /**
     * When true, findAt reuses one Matcher per pattern taken from matcherCache instead of building
     * a new Matcher on every call. It is volatile so a change made on one thread is seen by
     * others.
     */
    public static volatile boolean useCache;
    public static final Pattern identifierPattern;
    public static final Pattern quotedPattern;
    public static final Pattern singleQuotedPattern;
    public static final Pattern numberPattern;
    public static final Pattern symbolPattern;
    public static final Pattern qualifiedPattern;
    /**
     * findAt treats the result of this object's get() as a Map from Pattern to its reusable
     * Matcher.
     */
    public static final c0_2 matcherCache;

    static {
        StringFog.decrypt("", "");

        identifierPattern = Pattern.compile(StringFog.decrypt("", ""));

        quotedPattern = Pattern.compile(StringFog.decrypt("", ""));

        singleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));

        numberPattern = Pattern.compile(StringFog.decrypt("", ""));

        symbolPattern = Pattern.compile(StringFog.decrypt("", ""));

        qualifiedPattern = Pattern.compile(StringFog.decrypt("",
                ""));
        matcherCache = new c0_2(13);

    }

    /**
     * Returns the text of the first match of pattern found in the region from startIndex to the
     * end of ex, or null when nothing matches. Callers advance their position by the length of the
     * returned text.
     */
    public static String findAt(Pattern pattern, String ex, int startIndex) {
        Matcher matcher;
        if (useCache) {
            Map cache = (Map) matcherCache.get();
            matcher = (Matcher) cache.get(pattern);
            if (matcher == null) {
                matcher = pattern.matcher("");
                cache.put(pattern, matcher);
            }
            // A cached matcher may still hold the previous input and region, so reset binds it to
            // ex and clears that state before the region is set below.
            matcher.reset(ex);
        } else {
            matcher = pattern.matcher(ex);
        }

        matcher.region(startIndex, ex.length());
        return matcher.find()
                ? ex.substring(matcher.start(), matcher.end())
                : null;
    }


    /**
     * errorPrefix and errorSuffix are used only to build error reports. For example, `a!=b` yields
     * the identifier `a` from getKeyword, the pair `!=` from getPair, then the identifier `b`.
     */
    public static ArrayList tokenize(String errorPrefix, String errorSuffix, String ex) {
        SymbolCache ops;
        // The shared SymbolCache is created lazily under a lock on its class, so concurrent first
        // calls still end up with one instance.
        synchronized (SymbolCache.class) {
            ops = SymbolCache.instance;
            if (ops == null) {
                ops = new SymbolCache();
                SymbolCache.instance = ops;
            }
        }
        int pos = 0;
        int len = ex.length();
        ArrayList tokens = new ArrayList();
        char currentChar;
        char nextChar;
        while (pos < len) {
            currentChar = ex.charAt(pos);
            // At the end of the input nextChar becomes `\0`, which matches none of the pair
            // checks, so the lookahead never reads past the string.
            nextChar = pos + 1 < len ? ex.charAt(pos + 1) : '\0';
            switch (currentChar) {
                // Codes 9 to 13 and 28 to 32 are tab, line feed, vertical tab, form feed, carriage
                // return, the four separator controls and space. All of them are skipped without
                // producing a token.
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                    pos++;
                    break;
                case 33:
                    if (nextChar == '=') {
                        tokens.add(ops.getPair(currentChar, nextChar));
                        pos += 2;
                        break;
                    }
                    // When the cache is disabled, a fresh SYMBOL value is built. Otherwise the
                    // shared value indexed by the character code is reused, so singleCharCache
                    // must hold an entry for every code that reaches this line.
                    tokens.add(!ops.enabled ? new TaggedValue(TokenType.SYMBOL, String.valueOf(currentChar))
                            : ops.singleCharCache[currentChar]);
                    pos++;
                    break;
                // If no closing quote is matched, the error and its position are reported and only
                // the quote character is skipped. The text after it is then tokenized as ordinary
                // input.
                case 34:
                    String doubleQuoteText = findAt(quotedPattern, ex, pos);
                    if (doubleQuoteText == null) {
                        ErrorReporter.report(MessageFormatter.formatSource("", "", errorPrefix),
                                BridgeBase.buildMessage("", "", errorSuffix, new StringBuilder()
                                        .append(StringFog.decrypt("", "")).append(pos)), null, null);
                        pos++;
                    } else {
                        pos += doubleQuoteText.length();
                        // The first and last characters, the quotes, are stripped before wrapping.
                        // Position advances by the full match, quotes included.
                        tokens.add(ops.getOperator(doubleQuoteText.substring(1, doubleQuoteText.length() - 1)));
                    }
                    break;
                // Content of exactly one character becomes a delimiter keyed by its decimal
                // character code, so `'A'` gives getDelimiter("65"). Longer content is treated
                // like double-quoted text.
                case 39:
                    String singleQuoteText = findAt(singleQuotedPattern, ex, pos);
                    if (singleQuoteText == null) {
                        ErrorReporter.report(MessageFormatter.formatSource("", "", errorPrefix),
                                BridgeBase.buildMessage("", "", errorSuffix, new StringBuilder()
                                        .append(StringFog.decrypt("", "")).append(pos)), null, null);
                        pos++;
                    } else {
                        String substring = singleQuoteText.substring(1, singleQuoteText.length() - 1);
                        if (substring.length() == 1) {
                            tokens.add(ops.getDelimiter(String.valueOf((int) substring.charAt(0))));
                        } else {
                            tokens.add(ops.getOperator(substring));
                        }
                        pos = MessageFormatter.advance(2, pos, substring);
                    }
                    break;
                // The characters `%`, `(`, `)`, `*`, `,`, `.`, `:`, `;`, `?`, `[`, `]`, `{` and
                // `}` always become single tokens and never combine with the next character.
                case 37:
                case 40:
                case 41:
                case 42:
                case 44:
                case 46:
                case 58:
                case 59:
                case 63:
                case 91:
                case 93:
                case 123:
                case 125:
                    tokens.add(!ops.enabled ? new TaggedValue(TokenType.SYMBOL, String.valueOf(currentChar))
                            : ops.singleCharCache[currentChar]);
                    pos++;
                    break;
                // `++` becomes one pair token, while a lone `+` becomes a single symbol.
                case 43:
                    if (nextChar == '+') {
                        tokens.add(ops.getPair(currentChar, nextChar));
                        pos += 2;
                        break;
                    }
                    tokens.add(!ops.enabled ? new TaggedValue(TokenType.SYMBOL, String.valueOf(currentChar))
                            : ops.singleCharCache[currentChar]);
                    pos++;
                    break;
                // Because `-` is handled here before numberPattern is ever tried, text such as
                // `-5` always yields a separate minus token followed by a number.
                case 45:
                    if (nextChar == '-') {
                        tokens.add(ops.getPair(currentChar, nextChar));
                        pos += 2;
                        break;
                    }
                    tokens.add(!ops.enabled ? new TaggedValue(TokenType.SYMBOL, String.valueOf(currentChar))
                            : ops.singleCharCache[currentChar]);
                    pos++;
                    break;
                // The slash never combines, so `/=` yields `/` and then `=` as separate tokens.
                case 47:
                    tokens.add(!ops.enabled ? new TaggedValue(TokenType.SYMBOL, String.valueOf(currentChar))
                            : ops.singleCharCache[currentChar]);
                    pos++;
                    break;
                // The characters `<`, `=` and `>` skip the block below and reach the pair check at
                // its end. Every other character goes through the pair check for `||` and `&&`,
                // extra whitespace, then identifier, number and symbol patterns in that order.
                default:
                    if (currentChar != '<' && currentChar != '=' && currentChar != '>') {
                        // a lone '|' or '&' is matched by the patterns below
                        if ((currentChar == '|' || currentChar == '&') && nextChar == currentChar) {
                            tokens.add(ops.getPair(currentChar, nextChar));
                            pos += 2;
                            break;
                        } else {
                            // This catches whitespace not listed in the cases above, such as other
                            // Unicode space separators.
                            if (Character.isWhitespace(currentChar)) {
                                pos++;
                                break;
                            }
                            int i4;
                            // An identifier is tried first. If it is directly followed by a dot,
                            // qualifiedPattern is tried so that `a.b` becomes one
                            // QUALIFIED_IDENTIFIER. If that finds nothing, the plain identifier is
                            // kept and the dot is tokenized on the next pass.
                            String keywordToken = findAt(identifierPattern, ex, pos);
                            if (!TextUtils.isEmpty(keywordToken)) {
                                int i5 = keywordToken.length() + pos;
                                // The bounds check comes before charAt, so an identifier ending
                                // the input does not read past it.
                                if (i5 < ex.length() && ex.charAt(i5) == '.') {
                                    String qualifiedToken = findAt(qualifiedPattern, ex, pos);
                                    if (!TextUtils.isEmpty(qualifiedToken)) {
                                        tokens.add(new TaggedValue(TokenType.QUALIFIED_IDENTIFIER, qualifiedToken));
                                        i4 = qualifiedToken.length();
                                    } else {
                                        TaggedValue symbol = ops.getKeyword(keywordToken);
                                        tokens.add(symbol);
                                        i4 = keywordToken.length();
                                    }
                                    pos += i4;
                                    break;
                                } else {
                                    TaggedValue symbol = ops.getKeyword(keywordToken);
                                    tokens.add(symbol);
                                    i4 = keywordToken.length();
                                    pos += i4;
                                    break;
                                }
                            }
                            // Numbers are tried only after the identifier pattern fails, so any
                            // text that identifierPattern accepts never reaches numberPattern.
                            String numberToken = findAt(numberPattern, ex, pos);
                            if (!TextUtils.isEmpty(numberToken)) {
                                TaggedValue symbol = ops.getSpecial(numberToken);
                                tokens.add(symbol);
                                i4 = numberToken.length();
                                pos += i4;
                                break;
                            } else {
                                String delimiterToken = findAt(symbolPattern, ex, pos);
                                if (!TextUtils.isEmpty(delimiterToken)) {
                                    TaggedValue symbol = ops.getDelimiter(delimiterToken);
                                    tokens.add(symbol);
                                    i4 = delimiterToken.length();
                                    pos += i4;
                                    break;
                                }
                            }
                            // When no pattern matches, the character and its position are reported
                            // and the scan moves one character forward.
                            ErrorReporter.report(MessageFormatter.formatSource("", "", errorPrefix),
                                    BridgeBase.buildMessage("", "", errorSuffix, new StringBuilder()
                                            .append(StringFog.decrypt("", "")).append(currentChar)
                                            .append(StringFog.decrypt("", "")).append(pos)), null, null);
                            pos++;
                            break;
                        }
                    }
                    // Only `<`, `=` and `>` reach here. Each combines with a following `=` into
                    // `<=`, `==` or `>=`, and otherwise stays a single symbol.
                    if (nextChar == '=') {
                        tokens.add(ops.getPair(currentChar, nextChar));
                        pos += 2;
                        break;
                    }
                    tokens.add(!ops.enabled ? new TaggedValue(TokenType.SYMBOL, String.valueOf(currentChar))
                            : ops.singleCharCache[currentChar]);
                    pos++;
                    break;
            }
        }
        return tokens;
    }

}
