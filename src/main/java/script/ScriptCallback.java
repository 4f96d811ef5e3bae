package script;

import android.os.Parcel;

import app.binder.TaskResultBinder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.games.internal.zzam;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.internal.games_v2.zzc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play Games call that resolves the snapshot conflict conflictId with the chosen snapshot's
 * uniqueName, metadata change and contents (SnapshotsClient.resolveConflict). Its task carries
 * the service's answer, a DataOrConflict that may hold a new conflict.
 */
public final class ScriptCallback implements zzap, RemoteCall {
    /**
     * Request code of the conflict resolution in the games service protocol, also the call's
     * method key: conflict id, unique name, then the metadata change and the contents, each
     * written with zzc.b.
     */
    public static final int RESOLVE_CONFLICT = 12008;

    public final int kind;
    public final boolean flag;
    public final String conflictId;
    public final String uniqueName;
    public final SnapshotMetadataChangeEntity metadataChange;
    public final SnapshotContentsEntity contents;

    public ScriptCallback(String conflictId, String uniqueName, SnapshotMetadataChangeEntity metadataChange, SnapshotContentsEntity contents, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.conflictId = conflictId;
        this.uniqueName = uniqueName;
        this.metadataChange = metadataChange;
        this.contents = contents;
    }

    @Override
    public Task a(GoogleApi api) {
        TaskApiCall.Builder builder = TaskApiCall.a();
        builder.a = this;
        builder.d = RESOLVE_CONFLICT;
        return api.b(1, builder.a());
    }

    @Override
    public void l(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zzah client = (zzah) anyClient;
        zza service = (zzam) client.A();
        Parcel parcel = service.f();
        parcel.writeStrongBinder(new TaskResultBinder(taskCompletionSource, TaskResultBinder.RESULT_SNAPSHOT));
        parcel.writeString(conflictId);
        parcel.writeString(uniqueName);
        zzc.b(parcel, metadataChange);
        zzc.b(parcel, contents.a);
        service.k1(parcel, RESOLVE_CONFLICT);
    }
}
