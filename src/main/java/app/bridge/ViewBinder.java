package app.bridge;

import android.view.View;

/**
 * Takes the clicks that a ClickDelegate sees on a view.
 */
public interface ViewBinder {
    void bind(ClickDelegate delegate, View view);
}
