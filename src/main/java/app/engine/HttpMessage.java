/*
 * Plain data holder for one HTTP exchange, carrying the request fields going out and the response
 * fields read back.
 */
package app.engine;

public final class HttpMessage
{
    public long requestId;
    public long responseKey;
    public byte[] body;
    public String url;
    public String method;
    public String[] headers;
    public int statusCode;
    public long elapsedMs;
    public byte[] responseBody;
    public String responseText;
    public long connectTimeout;
    public long readTimeout;
}
