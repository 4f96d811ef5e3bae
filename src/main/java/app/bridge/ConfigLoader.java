/*
 * Fetches a configuration document over HTTP and decrypts it when it arrives in an encrypted
 * envelope. It then caches the text with a fetch timestamp and passes the text, or null on
 * failure, to a StringCallback through TaskRunner2. execute2 drives the flow and reads the
 * connectivity flag of the shared NetworkStateReceiver. Whenever the device is offline, it queues
 * a retry on that receiver rather than reporting failure. Some 403 or 404 answers clear a flag on
 * the CacheKeyBuilder and restart the load through AdLoader.loadOrFetch.
 */
package app.bridge;

import android.text.TextUtils;
import android.util.Base64;

import app.text.MessageFormatter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoader extends ErrorReportingTask {
    public final String url;
    public final CacheKeyBuilder entry;
    public final String cacheKey;
    public final StringCallback callback;
    public final AdLoader cacheManager;

    public ConfigLoader(AdLoader cacheManager, String url,
                        CacheKeyBuilder entry, String cacheKey,
                        StringCallback callback) {
        this.cacheManager = cacheManager;
        this.url = url;
        this.entry = entry;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    /**
     * Returns body unchanged when the envelope field is empty, so plain JSON passes straight
     * through. Otherwise it returns the decrypted text, or an empty string if decryption or text
     * decoding fails, because those failures are logged and swallowed. Invalid JSON in body
     * surfaces as JSONException to the caller.
     */
    public static String decodeConfig(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        String payload = json.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(payload)) {
            return body;
        }
        String iv = json.optString(StringFog.decrypt("", ""));
        String salt = json.optString(StringFog.decrypt("", ""));
        String cryptKey = AdLoader.cryptKey;
        String tag = StringConstants.KEY;

        byte[] decrypted = null;
        try {
            // The first 16 bytes of the decoded payload are skipped
            byte[] raw = Base64.decode(payload.getBytes(), Base64.DEFAULT);
            // A decoded payload shorter than 16 bytes makes copyOfRange throw. The outer catch
            // logs this and leaves decrypted null.
            byte[] ciphertext = Arrays.copyOfRange(raw, 16, raw.length);
            InputStream cin = null;
            try {
                // Each hex pair becomes one byte, so "0aff" yields {0x0a, 0xff}. An odd-length
                // string makes charAt read past the end, which lands in the catch below.
                byte[] ivBytes = new byte[iv.length() / 2];
                for (int i = 0; i < iv.length(); i += 2) {
                    ivBytes[i / 2] = (byte) ((Character.digit(iv.charAt(i), 16) << 4)
                            + Character.digit(iv.charAt(i + 1), 16));
                }

                byte[] saltBytes = new byte[salt.length() / 2];
                for (int i = 0; i < salt.length(); i += 2) {
                    saltBytes[i / 2] = (byte) ((Character.digit(salt.charAt(i), 16) << 4)
                            + Character.digit(salt.charAt(i + 1), 16));
                }

                Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
                // The key is derived from AdLoader.cryptKey and the salt with one iteration and a
                // 256-bit length. The encrypting side must use the same values, or decryption
                // fails.
                KeySpec spec = new PBEKeySpec(cryptKey.toCharArray(), saltBytes, 1, 256);
                SecretKey secretKey = SecretKeyFactory
                        .getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", "")).generateSecret(spec);
                // Only the first block-size bytes of ivBytes are used, so the iv field must decode
                // to at least one cipher block.
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes, 0, cipher.getBlockSize());
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
                cin = new CipherInputStream(new ByteArrayInputStream(ciphertext), cipher);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] data = new byte[8192];
                int nRead;
                // Reads up to 8192 bytes at a time until read returns -1, collecting the whole
                // plaintext in buffer.
                while ((nRead = cin.read(data)) > -1) {
                    buffer.write(data, 0, nRead);
                }
                decrypted = buffer.toByteArray();
            } catch (Throwable t) {
                BridgeBase.log(tag, StringFog.decrypt("", ""), t, false);
            } finally {
                try {
                    if (cin != null) {
                        cin.close();
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable t) {
            BridgeBase.log(tag, StringFog.decrypt("", ""), t, false);
        }

        // Any failure above leaves decrypted null, which is reported as an empty string; execute2
        // treats that as a failed load.
        if (decrypted == null) {
            return "";
        }

        try {
            // gzip magic bytes
            if (decrypted.length >= 2
                    && (decrypted[0] & 0xff) == 0x1f
                    && (decrypted[1] & 0xff) == 0x8b) {
                // Compressed plaintext is unpacked before it becomes text; otherwise the bytes are
                // decoded directly.
                byte[] ungzipped = BridgeBase.gunzip(decrypted);
                return new String(ungzipped, StringFog.decrypt("", ""));
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (IOException e) {
            BridgeBase.log(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
            return "";
        }
    }

    /**
     * Wraps this loader, the entry and the callback in a DeferredTask and adds it to the
     * receiver's listeners. It holds the receiver's lock, the same lock execute2 uses to read
     * connected. No callback fires at this point.
     */
    public final void deferLoad(CacheKeyBuilder entry, StringCallback callback) {
        NetworkStateReceiver receiver = cacheManager.config.storage;
        DeferredTask retryTask = new DeferredTask(this, entry, callback, 0);
        synchronized (receiver) {
            receiver.listeners.add(retryTask);
        }
    }

    @Override
    public final void execute2() {
        String url = ConfigLoader.this.url;
        CacheKeyBuilder entry = ConfigLoader.this.entry;
        String cacheKey = ConfigLoader.this.cacheKey;
        StringCallback callback = ConfigLoader.this.callback;

        NetworkStateReceiver receiver = cacheManager.config.storage;
        boolean connected;
        // Reading connected under the receiver's lock pairs it with the synchronized listener
        // registration in deferLoad.
        synchronized (receiver) {
            connected = receiver.connected;
        }
        if (!connected) {
            deferLoad(entry, callback);
            return;
        }

        try {
            SignedHttpResponse response = HttpClient.get(url);
            // Computed before the status check so the branches below can tell 403 and 404 apart
            // from other errors. It is false when no response came back.
            boolean notFound = response != null
                    && (response.payload.statusCode == 403
                    || response.payload.statusCode == 404);

            if (response == null || response.payload.statusCode != HttpURLConnection.HTTP_OK) {
                // Connectivity is checked again after the request, so a failure caused by losing
                // the network is deferred rather than reported.
                boolean connectedNow = cacheManager.config.storage.isConnected();
                if (!connectedNow) {
                    deferLoad(entry, callback);
                } else if (notFound && url.contains(StringFog.decrypt("", ""))) {
                    // Changes the caller's entry and restarts the load through loadOrFetch with
                    // the same callback. This loader does not call back on this path.
                    entry.withPrefix = false;
                    cacheManager.loadOrFetch(entry, callback);
                } else if (notFound && url.endsWith(StringFog.decrypt("", ""))) {
                    entry.withSuffix = false;
                    cacheManager.loadOrFetch(entry, callback);
                } else {
                    // Status -1 is logged when the request returned no response at all.
                    int statusCode = response != null ? response.payload.statusCode : -1;
                    BridgeBase.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url
                            + StringFog.decrypt("", "") + statusCode, null, false);
                    TaskRunner2.submit(new CallbackTask(callback, null));
                }
                return;
            }

            String json = decodeConfig(response.name);
            CharsetEncoder encoder = Charset.forName(StringFog.decrypt("", "")).newEncoder();
            // Text that the named charset cannot encode is treated as a failed load, as is an
            // empty result from decodeConfig. Both cases send a null callback.
            if (encoder.canEncode(json)) {
                if (!TextUtils.isEmpty(json)) {
                    CallContext cache = cacheManager.cache;
                    cache.putString(cacheKey, json);
                    String tag = StringConstants.KEY;
                    // The fetch time is stored as decimal epoch milliseconds under cacheKey plus a
                    // fixed suffix, next to the config text itself.
                    cache.putString(cacheKey + StringFog.decrypt("", ""), Long.toString(Calendar.getInstance().getTimeInMillis()));
                    TaskRunner2.submit(new CallbackTask(callback, json));
                } else {
                    BridgeBase.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url, null, false);
                    TaskRunner2.submit(new CallbackTask(callback, null));
                }
            } else {
                BridgeBase.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url
                        + StringFog.decrypt("", ""), null, false);
                TaskRunner2.submit(new CallbackTask(callback, null));
            }
        } catch (Exception e) {
            // Exceptions from the request or from decoding, including JSONException from
            // decodeConfig, follow the same rule as bad status codes: defer when offline,
            // otherwise report null.
            boolean connectedNow = cacheManager.config.storage.isConnected();
            if (!connectedNow) {
                deferLoad(entry, callback);
            } else {
                BridgeBase.log(StringFog.decrypt("", ""), MessageFormatter.format("", "", url), e, false);
                TaskRunner2.submit(new CallbackTask(callback, null));
            }
        }
    }
}
