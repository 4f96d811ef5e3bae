package app.files;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Reads Remote Config values: c holds the activated set, d the defaults. Each listener in a is told
 * on executor b about every key read from the activated set.
 */
public final class g_2 {
    public final HashSet a = new HashSet();

    public final Executor b;

    public final ConfigCacheClient c;

    public final ConfigCacheClient d;

    public g_2(Executor b, ConfigCacheClient c, ConfigCacheClient d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
