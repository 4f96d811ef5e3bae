// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

/** Issues games calls through one games API. */
public final class zzaq {
    private final GoogleApi api;

    public zzaq(GoogleApi api) {
        this.api = api;
    }

    public Task a(zzap call) {
        return call.a(api);
    }
}
