// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.games.internal.zzam;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The games API of one application; its calls need a signed-in player. */
public final class zzaw extends GoogleApi {
    private final Application application;

    zzaw(Application application) {
        this.application = application;
    }

    @Override
    protected Api.AnyClient connectedClient() throws ApiException {
        if (!zzam.isSignedIn()) {
            throw new ApiException(4, "Sign-in required");
        }
        return new zzah(application);
    }

    /** isAuthenticated: answers on the main looper with the player's sign-in state. */
    public Task<AuthenticationResult> zzc() {
        final TaskCompletionSource<AuthenticationResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                source.setResult(new AuthenticationResult(zzam.isSignedIn()));
            }
        });
        return source.getTask();
    }
}
