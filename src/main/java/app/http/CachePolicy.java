/*
 * Builds a CachePolicy from a header map by scanning every Cache-Control header and setting flags
 * for the directives it recognises. A maxAgeSeconds of -1 means no usable max-age was found.
 */
package app.http;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The Cache-Control directives of a request or response. */
public final class CachePolicy {
    public boolean noStore;
    public boolean isPublic;
    public boolean isPrivate;
    public int maxAgeSeconds = -1;

    /** Reads every Cache-Control header (names compared without case). */
    public static CachePolicy parse(Map<String, List<String>> headers) {
        CachePolicy policy = new CachePolicy();
        // With a null map, all flags stay false and maxAgeSeconds stays -1.
        if (headers == null) {
            return policy;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            // Null header names are skipped, because calling equalsIgnoreCase on them would throw.
            if (header.getKey() == null || !"cache-control".equalsIgnoreCase(header.getKey())) {
                continue;
            }
            for (String value : header.getValue()) {
                for (String part : value.split(",")) {
                    // Directives are matched after trimming and lower-casing, so " Max-Age=30" is
                    // read as max-age=30. Unknown directives are ignored.
                    String directive = part.trim().toLowerCase(Locale.ROOT);
                    if (directive.equals("no-store")) {
                        policy.noStore = true;
                    } else if (directive.equals("public")) {
                        policy.isPublic = true;
                    } else if (directive.equals("private")) {
                        policy.isPrivate = true;
                    } else if (directive.startsWith("max-age=")) {
                        try {
                            // Quotes are removed before parsing, so max-age="60" gives 60. When a
                            // header repeats the directive, the last one wins.
                            policy.maxAgeSeconds = Integer.parseInt(directive.substring(8).replace("\"", ""));
                        } catch (NumberFormatException e) {
                            // A value that does not parse, such as max-age=abc, resets
                            // maxAgeSeconds to -1, even if an earlier directive had set it.
                            policy.maxAgeSeconds = -1;
                        }
                    }
                }
            }
        }
        return policy;
    }
}
