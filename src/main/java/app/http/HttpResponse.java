package app.http;

import java.util.List;
import java.util.Map;

/** A response's status code and headers. */
public final class HttpResponse {
    public final int code;
    public final Map<String, List<String>> headers;
    private CachePolicy cachePolicy;

    public HttpResponse(int code, Map<String, List<String>> headers) {
        this.code = code;
        this.headers = headers;
    }

    /** The first value of the named header (name compared without case), or null. */
    public final String header(String name) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (name.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }

    public final CachePolicy cachePolicy() {
        if (cachePolicy == null) {
            cachePolicy = CachePolicy.parse(headers);
        }
        return cachePolicy;
    }
}
