// Stand-in for Google Play Games Services v2 (com.google.android.gms.games).
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesStatusUtils {
    private GamesStatusUtils() {
    }

    /** Fails the task as a call refused for a missing sign-in (status 4). */
    public static void a(TaskCompletionSource source) {
        source.trySetException(new ApiException(4, "Sign-in required"));
    }
}
