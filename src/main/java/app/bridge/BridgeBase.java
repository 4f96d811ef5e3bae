/*
 * Gives the engine's handlers a kind number and gathers the static helpers they share. Script
 * calls read their argument lists through getArg and argsFrom, which convert boxed numbers and
 * copy sublists. Most logging overloads end in logErrorFull, which writes to AdLog and can pass
 * the error on to ErrorReporter. The message builders each add a decrypted text piece, and
 * sometimes a value, to a caller-owned StringBuilder, so a message is built by calling them in
 * order on one builder. The rest parses script bodies, compares strings and dotted versions, and
 * handles gzip and Base64 bytes.
 */
package app.bridge;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Base of the engine's handlers, and the static helpers they share: script argument access,
 * error logging, the message builders fed with hidden string pieces, and byte helpers.
 */
public abstract class BridgeBase {
    /** Salt of the engine's store keys. */
    public static final byte[] cipherKey = new byte[]{};

    /**
     * Fixed by the subclass through the constructor; ConfigCallback, for one, passes 17.
     */
    public final int kind;

    public BridgeBase(int kind) {
        this.kind = kind;
    }

    // ---- script arguments

    /** The argument at the index, as the given type; numbers are converted between boxed types. */
    public static Object getArg(List args, int index, Class type) {
        // An index outside the list throws IndexOutOfBoundsException, and a null element is
        // returned for any requested type.
        Object value = args.get(index);
        if (value == null || type.isInstance(value)) {
            return value;
        }
        // Conversion goes through the Number accessors, so it truncates or wraps: a Double 3.7
        // asked for as Integer gives 3, and a Long 300 asked for as Byte gives 44.
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return number.intValue();
            }
            if (type == Long.class) {
                return number.longValue();
            }
            if (type == Double.class) {
                return number.doubleValue();
            }
            if (type == Float.class) {
                return number.floatValue();
            }
            if (type == Short.class) {
                return number.shortValue();
            }
            if (type == Byte.class) {
                return number.byteValue();
            }
        }
        // Any other mismatch, such as a String asked for as Integer, throws with the index, the
        // wanted type name and the actual class name; value cannot be null here.
        throw new IllegalArgumentException(StringFog.decrypt("", "") + index + StringFog.decrypt("", "") + type.getName()
                + StringFog.decrypt("", "") + value.getClass().getName());
    }

    public static Object getArgument(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    /** The arguments from the index on. */
    public static List argsFrom(int index, List args) {
        // An index at or past the end gives an empty list. Otherwise the result is a new list, so
        // changing it leaves the caller's arguments alone; a negative index throws.
        if (index >= args.size()) {
            return new ArrayList();
        }
        return new ArrayList(args.subList(index, args.size()));
    }

    public static List getArgumentsFrom(int index, List args) {
        return argsFrom(index, args);
    }

    public static boolean isArgOfType(List args, int index, Class type) {
        // False when the index is past the end or the element is null, since isInstance rejects
        // null.
        return index < args.size() && type.isInstance(args.get(index));
    }

    /** Registers the providers under the key and gives the next key. */
    public static String resolveName(ClassInfoProvider[] providers, Map registry, String key, String text, String salt) {
        // An empty provider array registers nothing and keeps any earlier entry under the key; a
        // non-empty one replaces it. The next key is returned either way.
        if (providers.length > 0) {
            registry.put(key, Arrays.asList(providers));
        }
        return StringFog.decrypt(text, salt);
    }

    // ---- logging

    public static void log(String tag, String message, Throwable error, boolean printInRelease) {
        // Logs with no ApiException, using the tag both as the log tag and as the second tag AdLog
        // receives.
        AdLog.logErrorDetailed(tag, tag, message, error, null, printInRelease);
    }

    public static void logError(String tag, String message, Throwable error, boolean printInRelease) {
        log(tag, message, error, printInRelease);
    }

    public static void logException(String tag, String message, Throwable error, boolean printInRelease) {
        log(tag, message, error, printInRelease);
    }

    public static void logThrowable(String tag, String message, Throwable error, boolean printInRelease) {
        log(tag, message, error, printInRelease);
    }

    public static void logFailure(String tag, String message, Throwable error, boolean printInRelease) {
        log(tag, message, error, printInRelease);
    }

    /** Logs the error, and reports it through ErrorReporter when report is set. */
    public static void logException(String tag, String message, Throwable error, boolean printInRelease, boolean remote, boolean report) {
        // The tag goes in as the message and the message as the details, so the text logged and
        // reported reads tag, newline, message; for example "Net\nfailed".
        logErrorFull(tag, tag, message, error, null, null, printInRelease, remote, report);
    }

    public static void logThrowableDetailed(String tag, String message, Throwable error, boolean printInRelease, boolean remote, boolean report) {
        logErrorFull(tag, tag, message, error, null, null, printInRelease, remote, report);
    }

    public static void reportError(String tag, String message, Throwable error, boolean printInRelease) {
        logErrorFull(tag, tag, message, error, null, null, printInRelease, false, true);
    }

    public static void reportError(String tag, String message, String details, Throwable error, ApiException apiError, Object extra,
                                   boolean printInRelease, boolean remote, boolean report) {
        logErrorFull(tag, message, details, error, apiError, extra, printInRelease, remote, report);
    }

    public static void reportException(String tag, String message, String details, Throwable error, ApiException apiError, Object extra,
                                       boolean printInRelease, boolean remote, boolean report) {
        logErrorFull(tag, message, details, error, apiError, extra, printInRelease, remote, report);
    }

    /**
     * Logs an error under the tag (the release tag when logs are off) with its details, and when
     * report is set passes it to ErrorReporter.
     */
    public static void logErrorFull(String tag, String message, String details, Throwable error, ApiException apiError, Object extra,
                                    boolean printInRelease, boolean remote, boolean report) {
        // With details, the text is the message and the details on two lines; with null details,
        // it is only the message.
        String text = details != null ? message + "\n" + details : message;
        // A remote error is always logged with printInRelease set to true, whatever the caller
        // passed.
        if (remote) {
            AdLog.logErrorDetailed(tag, tag, text, error, apiError, true);
        } else {
            AdLog.logErrorDetailed(tag, tag, text, error, apiError, printInRelease);
        }
        if (report) {
            // When both are given, extra takes precedence over apiError as the report's extra
            // object.
            ErrorReporter.report(tag, text, error, extra != null ? extra : apiError);
        }
    }

    // ---- message builders: each appends a hidden piece (text, salt) and the value given

    public static void appendPart(String text, String salt, Object value, StringBuilder builder) {
        // Uses append(Object), so a null value is written as the text "null".
        builder.append(StringFog.decrypt(text, salt)).append(value);
    }

    public static void appendParts(String text, String salt, Object value, StringBuilder builder) {
        appendPart(text, salt, value, builder);
    }

    public static void appendTo(String text, String salt, Object value, StringBuilder builder) {
        appendPart(text, salt, value, builder);
    }

    public static void appendMessage(String text, String salt, Object value, StringBuilder builder) {
        appendPart(text, salt, value, builder);
    }

    public static void appendPrefixed(String text, String salt, Object value, StringBuilder builder) {
        appendPart(text, salt, value, builder);
    }

    public static void appendLog(String text, String salt, Object value, StringBuilder builder) {
        appendPart(text, salt, value, builder);
    }

    public static void appendPackageDetails(String text, String salt, Object value, StringBuilder builder) {
        appendPart(text, salt, value, builder);
    }

    /**
     * Returns everything in the builder, not only the piece just added, and the builder keeps it
     * for any later appends.
     */
    public static String appendAndBuild(String text, String salt, Object value, StringBuilder builder) {
        appendPart(text, salt, value, builder);
        return builder.toString();
    }

    /**
     * Same as appendAndBuild but adds only the decrypted piece, with no value.
     */
    public static String buildMessage(String text, String salt, StringBuilder builder) {
        return builder.append(StringFog.decrypt(text, salt)).toString();
    }

    public static String buildMessage(String text, String salt, Object value, StringBuilder builder) {
        return appendAndBuild(text, salt, value, builder);
    }

    public static String finishMessage(String text, String salt, StringBuilder builder) {
        return buildMessage(text, salt, builder);
    }

    public static String finishMessageWith(String text, String salt, Object value, StringBuilder builder) {
        return appendAndBuild(text, salt, value, builder);
    }

    public static String buildUrl(String text, String salt, Object value, StringBuilder builder) {
        return appendAndBuild(text, salt, value, builder);
    }

    public static String buildString(String text, String salt, StringBuilder builder) {
        return buildMessage(text, salt, builder);
    }

    public static String buildShortMessage(String text, String salt, StringBuilder builder) {
        return buildMessage(text, salt, builder);
    }

    public static String formatMessage(String text, String salt, StringBuilder builder) {
        return buildMessage(text, salt, builder);
    }

    public static String concat(String text, String salt, StringBuilder builder) {
        return buildMessage(text, salt, builder);
    }

    public static String enclose(String text, String salt, StringBuilder builder) {
        return buildMessage(text, salt, builder);
    }

    public static String toStringWithSuffix(String text, String salt, StringBuilder builder) {
        return buildMessage(text, salt, builder);
    }

    // ---- script helpers

    /** Parses a function body of the script language into its block. */
    public static CompositeNode parseComposite(String owner, String name, String source) {
        // The tokenizer gets the owner and name along with the source, and the parser is given the
        // token list through next before parseBlock reads the block from that same list.
        ArrayList tokens = ExpressionTokenizer.tokenize(owner, name, source);
        Parser parser = new Parser();
        parser.next(tokens);
        return parser.parseBlock(tokens);
    }

    /** First match of the pattern in the text, or null; the pattern is taken literally unless regex is set. */
    public static String findFirst(String text, String query, boolean regex) {
        // A null text or query gives null before any pattern is compiled.
        if (text == null || query == null) {
            return null;
        }
        // Without regex, quoting makes "a.b" match only the literal "a.b". With regex, an invalid
        // query throws PatternSyntaxException.
        Matcher matcher = Pattern.compile(regex ? query : Pattern.quote(query)).matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    public static int compare(String first, String second) {
        // Nulls sort before any string, and two nulls are equal.
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    public static int compareVersions(String first, String second) {
        // Example: "1.10" against "1.9" compares 1 with 1, then 10 with 9, and returns 1; "2"
        // against "2.0.0" returns 0. A null argument throws.
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            int x = i < a.length ? parseVersionPart(a[i]) : 0;
            int y = i < b.length ? parseVersionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        // Only the leading digits count: "3rc1" gives 3 and "beta" gives 0. A digit run too large
        // for an int throws NumberFormatException.
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    // ---- bytes

    public static byte[] gunzip(byte[] data) throws IOException {
        // Data that is not gzip throws IOException from this constructor, before the try block
        // starts.
        GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(data));
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies in 4096-byte chunks until read returns -1; the finally block closes the
            // stream even when a read fails.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            input.close();
        }
    }

    public static boolean isBase64(String text) {
        if (text == null) {
            return false;
        }
        try {
            // Text outside the Base64 alphabet or with bad padding makes decode throw
            // IllegalArgumentException, which gives false here.
            Base64.decode(text, Base64.DEFAULT);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static byte[] decodeBytes(String text) {
        // Invalid text throws IllegalArgumentException to the caller. encodeBytes uses NO_WRAP, so
        // its output has no line breaks.
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
