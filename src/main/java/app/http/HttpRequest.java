package app.http;

import java.util.List;
import java.util.Map;

/** A request's headers and, once parsed, its cache policy. */
public final class HttpRequest {
    public final Map<String, List<String>> headers;
    public CachePolicy cachePolicy;

    public HttpRequest(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
