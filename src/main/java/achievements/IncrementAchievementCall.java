package achievements;

import android.os.Parcel;

import app.binder.TaskResultBinder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.games.internal.zzam;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play Games call that adds steps to the incremental achievement achievementId
 * (AchievementsClient.increment), sent to the games service; the service's answer completes its
 * task, without a result.
 */
public final class IncrementAchievementCall implements zzap, RemoteCall {
    /**
     * Request code of the increment in the games service protocol, also the call's method key:
     * achievement id, then steps.
     */
    public static final int INCREMENT_ACHIEVEMENT = 6696;

    public final String achievementId;
    public final int steps;

    public IncrementAchievementCall(String achievementId, int steps) {
        this.achievementId = achievementId;
        this.steps = steps;
    }

    @Override
    public Task a(GoogleApi api) {
        TaskApiCall.Builder builder = TaskApiCall.a();
        builder.a = this;
        builder.d = INCREMENT_ACHIEVEMENT;
        return api.b(1, builder.a());
    }

    @Override
    public void l(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zzah client = (zzah) anyClient;
        zza service = (zzam) client.A();
        Parcel parcel = service.f();
        parcel.writeStrongBinder(new TaskResultBinder(taskCompletionSource, 1));
        parcel.writeString(achievementId);
        parcel.writeInt(steps);
        service.k1(parcel, INCREMENT_ACHIEVEMENT);
    }
}
