/*
 * Holds an alert dialog's views and chosen content, with default layouts for the list, its plain
 * items and its single-choice items.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvono.DeathWorm_Free.R;

/** The parts of an alert dialog and the layouts its list uses. */
public final class DialogController {
    public Dialog dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    /**
     * The list layout comes from the app's resources, while both item layouts default to the
     * platform's own select-dialog layouts.
     */
    public int listLayout = R.layout.select_dialog;
    public int listItemLayout = android.R.layout.select_dialog_item;
    public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public ListAdapter adapter;
    /**
     * -1 means no item is checked until a choice is set.
     */
    public int checkedItem = -1;
    public ListView listView;
}
