package listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.torvono.PlayGamesV2.PluginPlayGamesV2;

/**
 * Shows the Play Games achievements screen from the intent the achievements client returned.
 */
public final class AchievementsIntentListener implements OnSuccessListener {

    /**
     * Request code of the achievements screen; its result is not read.
     */
    public static final int RC_ACHIEVEMENT_UI = 9003;

    @Override
    public void onSuccess(Object result) {
        if (PluginPlayGamesV2.game == null || result == null) {
            return;
        }
        try {
            PluginPlayGamesV2.game.startActivityForResult((Intent) result, RC_ACHIEVEMENT_UI);
        } catch (Exception e) {
            Log.i("PlayGamesV2", "showAchievements failed", e);
        }
    }
}
