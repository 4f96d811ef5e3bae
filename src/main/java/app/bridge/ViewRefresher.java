/*
 * Task that walks the holder's tracked views, kept through weak references, and for each view
 * still alive posts a separate click callback through TaskRunner2, so the callbacks run later
 * rather than during the walk.
 */
package app.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ViewRefresher extends ErrorReportingTask {
    public final AdManager holder;
    public final ViewCallback viewCallback;

    public ViewRefresher(AdManager viewsHolder, ViewCallback viewCallback2) {
        this.holder = viewsHolder;
        this.viewCallback = viewCallback2;
    }

    @Override
    public final void execute2() {
        Iterator it = this.holder.trackedViews.iterator();
        while (it.hasNext()) {
            final View view = (View) ((WeakReference) it.next()).get();
            // A view that has already been garbage collected comes back null and is skipped; the
            // live view is captured now, so each posted run reports the view seen on this pass.
            if (view != null) {
                TaskRunner2.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewRefresher.this.viewCallback.onViewClicked(view);
                    }
                });
            }
        }
    }
}
