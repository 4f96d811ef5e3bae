package games;

import android.os.Parcel;

import app.binder.TaskResultBinder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.games.internal.zzam;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Unlocks one achievement through the games service. The service answers through the
 * TaskResultBinder, which completes the call's task.
 */
public final class Request implements RemoteCall {
    /** Transaction code of the unlock, the same number as the call's method key. */
    public static final int UNLOCK_ACHIEVEMENT = 6695;

    public final String achievementId;

    public Request(String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public void l(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zzah client = (zzah) anyClient;
        zza service = (zzam) client.A();
        Parcel parcel = service.f();
        parcel.writeStrongBinder(new TaskResultBinder(taskCompletionSource, 1));
        parcel.writeString(achievementId);
        service.k1(parcel, UNLOCK_ACHIEVEMENT);
    }
}
