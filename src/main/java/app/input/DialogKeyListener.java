package app.input;

import android.content.DialogInterface;

/** Key listener of a dialog. */
public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
