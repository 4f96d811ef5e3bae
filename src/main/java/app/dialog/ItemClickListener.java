package app.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a click on a dialog list item to the dialog's click listener; a click in a plain
 * (not single-choice) list then closes the dialog.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public ItemClickListener(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
