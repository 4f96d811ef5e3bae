/*
 * Handles a button click in one of two dialogs, chosen by kind. Kind 0 closes a rate dialog, tells
 * the native engine the result is 1, and opens the URL held by the ShowRateDialogTask target. Any
 * other kind records GDPR consent for a GDPRActivity target and starts the game.
 */
package app.worm;

import dialogs.ShowRateDialogTask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.DeathWorm_Free.GDPRActivity;
import com.torvono.TorvoNoEngineActivity;

public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * The concrete type must match kind: a ShowRateDialogTask for 0 and a GDPRActivity otherwise.
     * A mismatch fails with a ClassCastException in onClick.
     */
    public final Object target;
    public final int kind;
    public DialogButtonListener(Object target, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0:
                dialog.dismiss();
                DeathWorm.nativeOnSystemRateGameDialogDismissed(1);
                TorvoNoEngineActivity.android_open_url((String) ((ShowRateDialogTask)target).url);
                break;
            case 1:
            default:
                GDPRActivity activity = (GDPRActivity)target;
                // This is the same consent write as after a clean consent form dismissal: the flag
                // gdpr_consent is set to 1 in the ExtraSettings preferences.
                SharedPreferences sPref = activity.getApplicationContext().getSharedPreferences("ExtraSettings", Context.MODE_PRIVATE);
                SharedPreferences.Editor spe = sPref.edit();
                spe.putInt("gdpr_consent", 1);
                spe.apply();
                dialog.dismiss();
                activity.startGame();
        }
    }
}
