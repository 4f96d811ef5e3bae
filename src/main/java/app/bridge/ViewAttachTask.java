/*
 * Adds an overlay to a parent view group at full size and makes sure the layout listener is
 * registered only once.
 */
package app.bridge;

import android.view.ViewGroup;

public final class ViewAttachTask extends ErrorReportingTask {
    public final ViewGroup parent;
    public final VisibilityOverrideLayout overlay;
    public final LayoutChangeListener layoutListener;

    public ViewAttachTask(ViewGroup viewGroup, VisibilityOverrideLayout visibilityOverrideLayout, LayoutChangeListener layoutChangeListener) {
        this.parent = viewGroup;
        this.overlay = visibilityOverrideLayout;
        this.layoutListener = layoutChangeListener;
    }

    @Override
    public final void execute2() {
        // -1 is MATCH_PARENT, so the overlay fills the parent in both width and height.
        this.parent.addView(this.overlay, new ViewGroup.LayoutParams(-1, -1));
        // Removing before adding means running this task again does not register the same listener
        // twice.
        this.parent.removeOnLayoutChangeListener(this.layoutListener);
        this.parent.addOnLayoutChangeListener(this.layoutListener);
    }
}
