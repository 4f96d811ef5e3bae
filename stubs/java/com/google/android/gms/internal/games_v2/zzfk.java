// Stand-in for Google Play Games Services v2 (com.google.android.gms.internal.games_v2).
package com.google.android.gms.internal.games_v2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.internal.zzam;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The snapshots client: opens and discards saved games; a issues other snapshot calls. */
public final class zzfk {
    public final zzaq a;

    public zzfk(zzaw api) {
        this.a = new zzaq(api);
    }

    /**
     * open(name, createIfNotFound = true): the saved game of that name (an empty one when there
     * is none yet), or a conflict when the run set one for it. Fails while no player is signed in.
     */
    public Task<SnapshotsClient.DataOrConflict<Snapshot>> c(final String name) {
        final TaskCompletionSource<SnapshotsClient.DataOrConflict<Snapshot>> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!zzam.isSignedIn()) {
                    source.setException(new ApiException(4, "Sign-in required"));
                    return;
                }
                source.setResult(zzam.open(name));
            }
        });
        return source.getTask();
    }

    /** discardAndClose: closes the snapshot without writing anything. */
    public Task<Void> b(Snapshot snapshot) {
        snapshot.X0().a = null;
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                source.setResult(null);
            }
        });
        return source.getTask();
    }
}
