package gamesui;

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
 * Play Games call that asks for the intent of the achievements screen
 * (AchievementsClient.getAchievementsIntent) from the games service. The task carries what the
 * service answers; an answer without an intent leaves it null.
 */
public final class ShowAchievementsCall implements zzap, RemoteCall {
    /**
     * Request code of the achievements-screen intent in the games service protocol, also the
     * call's method key.
     */
    public static final int ACHIEVEMENTS_INTENT = 6697;

    public static final ShowAchievementsCall INSTANCE = new ShowAchievementsCall();

    @Override
    public Task a(GoogleApi api) {
        TaskApiCall.Builder builder = TaskApiCall.a();
        builder.a = this;
        builder.d = ACHIEVEMENTS_INTENT;
        return api.b(0, builder.a());
    }

    @Override
    public void l(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zzah client = (zzah) anyClient;
        zza service = (zzam) client.A();
        Parcel parcel = service.f();
        parcel.writeStrongBinder(new TaskResultBinder(taskCompletionSource, TaskResultBinder.RESULT_INTENT));
        service.k1(parcel, ACHIEVEMENTS_INTENT);
    }
}
