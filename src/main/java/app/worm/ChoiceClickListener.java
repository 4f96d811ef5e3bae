/*
 * Dispatches a dialog button click to one of four handlers chosen by the code given at
 * construction.
 */
package app.worm;

import android.content.DialogInterface;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * The shared instance uses code 3, the dismiss handler.
     */
    public static final ChoiceClickListener INSTANCE = new ChoiceClickListener(3);
    public final int code;
    public ChoiceClickListener(int code) {
        this.code = code;
    }
    private void onPositiveClick(DialogInterface d, int which) {}
    private void onNegativeClick(DialogInterface d, int which) {}
    private void onNeutralClick(DialogInterface d, int which) {}
    private void onDismissClick(DialogInterface d, int which) {}
    @Override
    public final void onClick(DialogInterface d, int which) {
        // Each handler body is empty. Codes outside 0 to 2 go to the dismiss handler.
        switch(code) {
            case 0:
                onPositiveClick(d, which);
                break;
            case 1:
                onNegativeClick(d, which);
                break;
            case 2:
                onNeutralClick(d, which);
                break;
            case 3:
            default:
                onDismissClick(d, which);
        }
    }
}
