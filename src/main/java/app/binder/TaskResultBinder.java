package app.binder;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.internal.games_v2.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder a remote service answers through. The answer's first int is the status: any value but 0
 * fails the task. On 0 the task completes with what follows, read by kind: 3 an Intent, 4 a
 * snapshot (unique name, description, last modified, played time, progress, contents) handed on
 * as a DataOrConflict without a conflict; any other kind completes without a result.
 */
public final class TaskResultBinder extends Binder {
    public static final int RESULT_INTENT = 3;
    public static final int RESULT_SNAPSHOT = 4;

    public final TaskCompletionSource completion;
    public final int kind;

    public TaskResultBinder(TaskCompletionSource completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status != 0) {
            completion.trySetException(new IllegalStateException("Games service status " + status));
        } else if (kind == RESULT_INTENT) {
            completion.trySetResult(zzc.c(data, Intent.CREATOR));
        } else if (kind == RESULT_SNAPSHOT) {
            SnapshotMetadataEntity metadata = new SnapshotMetadataEntity(data.readString(), null, data.readString(),
                    data.readLong(), data.readLong(), data.readLong());
            SnapshotEntity snapshot = new SnapshotEntity(metadata, new SnapshotContentsEntity(zzc.c(data, Contents.CREATOR)));
            completion.trySetResult(new SnapshotsClient.DataOrConflict(snapshot, null));
        } else {
            completion.trySetResult(null);
        }
        return true;
    }
}
