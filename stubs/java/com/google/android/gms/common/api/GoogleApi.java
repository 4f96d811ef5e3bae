// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An API whose calls run against one connected client. b runs the call's remote call on the main
 * looper; the task completes as the remote call completes it, or fails with what it throws.
 */
public abstract class GoogleApi {

    protected GoogleApi() {
    }

    /** The connected client the calls run against, or an exception saying why there is none. */
    protected abstract Api.AnyClient connectedClient() throws ApiException;

    /** Runs a read (kind 0) or write (kind 1) call. */
    public Task b(int kind, final TaskApiCall call) {
        final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    call.remoteCall.l(connectedClient(), source);
                } catch (Exception e) {
                    source.trySetException(e);
                }
            }
        });
        return source.getTask();
    }
}
