/*
 * Gathers what an alert dialog is built from (title or custom title view, icon, list adapter,
 * choice mode and listeners) before the dialog exists.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import app.input.DialogKeyListener;

/** What an alert dialog is built from: title, icon, list and listeners. */
public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public ListAdapter adapter;
    /**
     * Decides whether a list click keeps the dialog open (true) or dismisses it, as
     * ItemClickListener does after calling onClickListener.
     */
    public boolean isSingleChoice;
    /**
     * -1 means no item starts out checked.
     */
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public DialogKeyListener onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
        // The inflater is fetched once, at construction, so the context must be able to supply the
        // layout inflater service.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
