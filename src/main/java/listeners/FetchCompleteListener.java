package listeners;

import android.util.Log;

import applovin.bridge.ActionRunnable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig;

/**
 * End of the Remote Config fetch and activation: the game gets ndkOnRemoteConfigReady(1) when it
 * succeeded and 0 when it failed, on the GL thread (ActionRunnable 3), held back until the GL view
 * is ready.
 */
public final class FetchCompleteListener implements OnCompleteListener {

    @Override
    public void onComplete(Task task) {
        boolean ok = task.isSuccessful();
        if (!ok) {
            Log.w("FirebaseRemoteConfig", "fetchAndActivate failed", task.getException());
        }
        DeathWorm game = PluginFirebaseRemoteConfig.activity;
        if (game != null) {
            game.postToGlThread(true, new ActionRunnable(ok, 3));
        }
    }
}
