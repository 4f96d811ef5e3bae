package app.bridge;

import app.engine.HttpMessage;

/**
 * Answer of an HttpClient request: the exchange (status and timing) and the body text.
 */
public final class SignedHttpResponse {
    public final HttpMessage payload;
    /** The body as text. */
    public final String name;

    public SignedHttpResponse(HttpMessage payload, String name) {
        this.payload = payload;
        this.name = name;
    }
}
