package app.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The list adapter of a dialog's plain items. */
public final class ItemListAdapter extends ArrayAdapter<CharSequence> {
    public ItemListAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        super(context, resource, textViewResourceId, items != null ? items : new CharSequence[0]);
    }
}
