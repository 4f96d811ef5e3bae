package playgames;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A Play Games call that asks nothing of the service: the snapshots client runs it through its
 * sign-in gate, so the steps chained behind it start once the client can reach the service.
 * REQUEST opens the cloud save for writing (prepareSaveToCloud), CALL starts a save
 * (ZenvaDexTask). Its task carries null.
 */
public final class PlayGamesQuery implements zzap, RemoteCall {
    public static final PlayGamesQuery REQUEST = new PlayGamesQuery(0);
    public static final PlayGamesQuery CALL = new PlayGamesQuery(1);

    public final int kind;

    public PlayGamesQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Task a(GoogleApi api) {
        TaskApiCall.Builder builder = TaskApiCall.a();
        builder.a = this;
        return api.b(0, builder.a());
    }

    @Override
    public void l(Api.AnyClient client, TaskCompletionSource taskCompletionSource) {
        taskCompletionSource.setResult(null);
    }
}
