package logging;

import android.util.Log;

import app.engine.EngineActionRunnable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig;

/**
 * kind 3 (owner PluginFirebaseRemoteConfig): the Remote Config defaults were applied; a failure is
 * logged, and either way the game gets ndkOnSetDefaultsReady(1) on the GL thread
 * (EngineActionRunnable 18), held back until the GL view is ready. Kinds 4 (opening the cloud save
 * for writing), 5 (loading it) and 6 (saving it) log a Play Games failure.
 */
public final class ErrorLogListener implements OnCompleteListener, OnFailureListener {
    public final int kind;
    public final Object owner;

    public ErrorLogListener(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public ErrorLogListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("FirebaseRemoteConfig", "setDefaultsAsync failed", task.getException());
        }
        DeathWorm game = PluginFirebaseRemoteConfig.activity;
        if (game != null) {
            game.postToGlThread(true, new EngineActionRunnable(18));
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 4:
                Log.i("PlayGamesV2", "prepare_save -> failure", e);
                return;
            case 5:
                Log.i("PlayGamesV2", "m_ZenvaDexManager.load() -> failure", e);
                return;
            default:
                Log.i("PlayGamesV2", "m_ZenvaDexManager.save() -> failure", e);
        }
    }
}
