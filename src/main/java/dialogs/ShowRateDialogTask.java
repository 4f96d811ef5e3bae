package dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.worm.DialogButtonListener;

import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.DeathWorm_Free.R;

/**
 * UI-thread task of DeathWorm.SystemRateGameDialog: a dialog with the game's title, text and two
 * buttons. The rate button (DialogButtonListener kind 0) reports 1 and opens url; the not-now
 * button reports 0 through nativeOnSystemRateGameDialogDismissed. The dialog can't be cancelled,
 * so every showing ends with one of the two. Does nothing without a DeathWorm instance.
 */
public final class ShowRateDialogTask implements Runnable, DialogInterface.OnClickListener {
    public final int kind;
    public final String title;
    public final String text;
    public final String rateLabel;
    public final String notNowLabel;
    public final String url;

    public ShowRateDialogTask(String title, String text, String rateLabel, String notNowLabel, String url, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.rateLabel = rateLabel;
        this.notNowLabel = notNowLabel;
        this.url = url;
    }

    @Override
    public final void run() {
        DeathWorm activity = DeathWorm.instance;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AppDialogAlert).create();
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, rateLabel, (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, notNowLabel, this);
        dialog.show();
        // Set after show(), when the button exists; it replaces the dialog's own handler.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener(this, dialog, 0));
    }

    /**
     * The not-now button; the dialog dismisses itself.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DeathWorm.nativeOnSystemRateGameDialogDismissed(0);
    }
}
