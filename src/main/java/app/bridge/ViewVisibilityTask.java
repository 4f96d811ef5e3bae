/*
 * Task that rebuilds the tracker's list of matching views, searching under the given root view or,
 * when none is given, across the whole activity, using the tracker's host class and include and
 * exclude lists. The root view is appended as well when it passes the trackable check. The result
 * is then scanned either in a scheduled EventDispatchTask or right away, depending on the async
 * setting.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityTask extends ErrorReportingTask {
    public final WebViewScanner tracker;
    public final Activity activity;
    public final View view;

    public ViewVisibilityTask(WebViewScanner tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute2() {
        WebViewScanner tracker = this.tracker;
        // Clearing first leaves only this run's matches, since the same list object is filled
        // again below.
        tracker.viewList.clear();
        Class hostClass = tracker.hostClass;
        ScannerConfig config = tracker.config;
        boolean deepScan = config.deepScan;
        ArrayList include = config.includeList;
        ArrayList exclude = config.excludeList;
        ArrayList matchedViews = tracker.viewList;

        View view = this.view;
        if (view != null) {
            ViewConstants.findViews(view, hostClass, null, false, deepScan, include, exclude, matchedViews);
        } else {
            ViewConstants.findViewsInActivity(activity, hostClass, -1, null, false, deepScan, include, exclude, matchedViews);
        }

        Class classFilter = tracker.hostClass;
        ScannerConfig scanConfig = tracker.config;

        boolean visible = ViewConstants.isTrackable(view, classFilter, null, scanConfig.includeList, scanConfig.excludeList);
        if (visible) {
            matchedViews.add(view);
        }

        // A copy is passed on, so a later clear of the tracker's list doesn't change what gets
        // scanned.
        ArrayList filteredViews = new ArrayList(matchedViews);
        boolean async = tracker.config.async;

        if (async) {
            TaskRunner2.schedule(new EventDispatchTask(this, filteredViews));
            return;
        }
        WebViewScanner.scanViews(tracker, filteredViews);
    }
}
