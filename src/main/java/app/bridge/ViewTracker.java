/*
 * Brings the host's list of weakly held tracked views in line with a fresh list of views. It then
 * posts one ViewAddNotifier per newly tracked view and one ViewListenerNotifier per live view that
 * dropped out.
 */
package app.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public final class ViewTracker extends ErrorReportingTask {
    public final ViewCollector source;
    public final ArrayList views;

    public ViewTracker(ViewCollector source, ArrayList views) {
        this.source = source;
        this.views = views;
    }

    @Override
    public final void execute2() {
        AdManager host = source.host;
        ArrayList trackedViews = host.trackedViews;
        Rect rect = ViewConstants.sharedRect;
        // The set uses reference identity, matching the == test below, and keeps membership checks
        // constant time.
        Set currentViews = Collections.newSetFromMap(new IdentityHashMap());
        currentViews.addAll(views);

        ArrayList toRemove = new ArrayList<>();

        Iterator it = trackedViews.iterator();
        while (it.hasNext()) {
            View view = (View) ((WeakReference) it.next()).get();
            // Entries whose view was collected are removed without any notification, because no
            // view is left to pass along.
            if (view == null || !currentViews.contains(view)) {
                it.remove();
                if (view != null) {
                    toRemove.add(view);
                }
            }
        }

        for (View view : (ArrayList<View>) views) {
            boolean found = false;
            ArrayList tracked = host.trackedViews;
            int size = tracked.size();
            // The list is rescanned for each view, so a view listed twice in views is added and
            // announced only once.
            for (int i = 0; i < size; i++) {
                WeakReference ref = (WeakReference) tracked.get(i);
                if (ref.get() == view) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                host.trackedViews.add(new WeakReference(view));
                TaskRunner2.post(new ViewAddNotifier(this, view));
            }
        }

        // Removal notices are posted only after every addition has been queued.
        for (View view : (ArrayList<View>) toRemove) {
            TaskRunner2.post(new ViewListenerNotifier(this, view));
        }
    }
}
