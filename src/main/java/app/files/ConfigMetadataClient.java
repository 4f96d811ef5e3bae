package app.files;

import android.content.SharedPreferences;

/**
 * Remote Config settings kept between runs, such as "minimum_fetch_interval_in_seconds".
 */
public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences a) {
        this.a = a;
    }
}
