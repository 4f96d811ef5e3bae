/*
 * Mutable holder for a response status, four lists and a metadata map, starting at status 0 with
 * empty collections.
 */
package app.bridge;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResponseHolder2 {
    public int status;
    public List headers;
    public List cookies;
    public Map meta;
    public List errors;
    public List warnings;

    public ResponseHolder2() {
        // These empty collections are immutable, so callers must assign new lists or maps rather
        // than add to them.
        headers = cookies = errors = warnings = java.util.Collections.emptyList();
        meta = java.util.Collections.emptyMap();
        status = 0;
    }
}
