package g9;

import app.files.c_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Activates the fetched Remote Config values: they replace the activated set unless that set is
 * already as recent. The task carries true when the activated values changed.
 */
public final class a_2 implements SuccessContinuation {
    public final b_2 remoteConfig;

    public a_2(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object unused) {
        c_2 fetched = remoteConfig.g.f.c();
        c_2 activated = remoteConfig.h.c.c();
        if (fetched == null || (activated != null && activated.fetchTimeMillis >= fetched.fetchTimeMillis)) {
            return Tasks.forResult(Boolean.FALSE);
        }
        remoteConfig.h.c.put(fetched);
        return Tasks.forResult(Boolean.TRUE);
    }
}
