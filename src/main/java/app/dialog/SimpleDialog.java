package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;

/** An alert dialog; controller holds its parts. */
public final class SimpleDialog extends Dialog {
    public final DialogController controller = new DialogController();

    public SimpleDialog(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        controller.dialog = this;
    }

    /** The theme to use: the given one, else the context's alertDialogTheme. */
    public static int resolveTheme(Context context, int themeResId) {
        if ((themeResId >>> 24 & 255) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
