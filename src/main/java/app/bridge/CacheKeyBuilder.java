/*
 * Builds string cache keys from a name, type, version and id, optionally preceded by a prefix read
 * from the shared app config. Both builders start from getPrefix and join the parts with fixed
 * joining text. buildKeyWith also inserts a caller-supplied argument after the name. The
 * withPrefix flag decides whether the config is consulted at all.
 */
package app.bridge;

import android.text.TextUtils;

import app.text.MessageFormatter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public abstract class CacheKeyBuilder {
    public static final String keyBase = StringFog.decrypt("", "");
    public static final String separator;

    public final String name;
    public final String type;
    public final String version;
    public String id;
    public boolean withPrefix;
    public boolean withSuffix;

    public CacheKeyBuilder(String name, String type, String version, String id) {
        this.name = name;
        this.type = type;
        this.version = version;
        this.id = id;
        this.withPrefix = true;
        this.withSuffix = true;
    }

    /**
     * Order is prefix, name, type, separator, version and id, with fixed joining text after each
     * part except the id.
     */
    public String buildKey() {
        StringBuilder sb = MessageFormatter.builderOf(getPrefix());
        sb.append(this.name).append(StringFog.decrypt("", ""));
        sb.append(this.type).append(StringFog.decrypt("", ""));
        sb.append(separator).append(StringFog.decrypt("", ""));
        sb.append(this.version).append(StringFog.decrypt("", ""));
        sb.append(this.id);

        return sb.toString();
    }

    public final String getPrefix() {
        String result = StringFog.decrypt("", "");

        if (withPrefix) {
            AppConfig config = ManagerBase.getInstance();
            JSONObject configJson;
            // Only the config's JSON reference is read while holding the config's monitor; the
            // lookup below runs outside it.
            synchronized (config) {
                configJson = (JSONObject) config.a;
            }

            String prefix = configJson.optString(config.keyPrefix);
            // A missing or empty prefix value makes optString yield empty text, so the key then
            // starts with only the base result text.
            if (!TextUtils.isEmpty(prefix)) {
                return BridgeBase.buildString("", "", MessageFormatter.builderOf(result).append(keyBase).append(prefix));
            }
        }

        return result;
    }

    /**
     * Order is prefix, name, separator, arg, type, separator, version and id, with joining text
     * between them.
     */
    public final String buildKeyWith(String arg) {
        StringBuilder builder = MessageFormatter.builderOf(getPrefix());
        builder.append(this.name);
        builder.append(StringFog.decrypt("", ""));
        String separator = CacheKeyBuilder.separator;
        builder.append(separator);
        BridgeBase.appendTo("", "", arg, builder);
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.type);
        BridgeBase.appendTo("", "", separator, builder);
        return builder.append(StringFog.decrypt("", "")).append(this.version)
            .append(StringFog.decrypt("", "")).append(this.id).toString();
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");

        separator = StringFog.decrypt("", "");
    }
}
