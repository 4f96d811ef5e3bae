/*
 * Makes one blocking HTTP exchange per call: get and post both go through request, which fills an
 * HttpMessage with the request settings, status, raw and decoded body and elapsed time, and
 * returns it in a SignedHttpResponse together with the decoded text. The caller's thread waits for
 * the whole exchange, and the body is read fully into memory.
 */
package app.bridge;

import android.os.SystemClock;

import app.engine.HttpMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET and JSON POST of the engine's configuration files and requests.
 */
public final class HttpClient {
    /**
     * Used for both the connect and the read timeout, so each phase may block up to 15000 ms
     * before an exception.
     */
    public static final int TIMEOUT_MS = 15000;

    private HttpClient() {
    }

    /** Fetches the URL; the answer holds the status and the body read as UTF-8 (empty for an error status without body). */
    public static SignedHttpResponse get(String url) throws IOException {
        return request(url, "GET", null);
    }

    /** Posts the JSON text to the URL; the answer is read as for get. */
    public static SignedHttpResponse post(String url, String json) throws IOException {
        return request(url, "POST", json.getBytes("UTF-8"));
    }

    private static SignedHttpResponse request(String url, String method, byte[] body) throws IOException {
        HttpMessage message = new HttpMessage();
        message.url = url;
        message.method = method;
        message.body = body;
        message.connectTimeout = TIMEOUT_MS;
        message.readTimeout = TIMEOUT_MS;
        // elapsedRealtime is monotonic, so elapsedMs is not upset by wall-clock changes; it counts
        // connecting, sending and reading.
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            // Only post passes a body, and it must be written before getResponseCode, because
            // asking for the status sends the request.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream output = connection.getOutputStream();
                try {
                    output.write(body);
                } finally {
                    output.close();
                }
            }
            message.statusCode = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, which can be null; then
            // the body stays empty, so a 404 with no body gives an empty array and empty text.
            InputStream input = message.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            if (input != null) {
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                } finally {
                    input.close();
                }
            }
            message.responseBody = output.toByteArray();
            message.responseText = new String(message.responseBody, "UTF-8");
            message.elapsedMs = SystemClock.elapsedRealtime() - start;
            return new SignedHttpResponse(message, message.responseText);
        } finally {
            // Runs on success and on any IOException, so the connection is released either way.
            connection.disconnect();
        }
    }
}
