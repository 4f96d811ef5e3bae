/*
 * Task that hands a collected event list, together with the tracker of the source visibility task,
 * to WebViewScanner.scanViews.
 */
package app.bridge;

import java.util.ArrayList;

public final class EventDispatchTask extends ErrorReportingTask {
    public final ViewVisibilityTask source;

    public final ArrayList events;

    public EventDispatchTask(
            ViewVisibilityTask directory,
            ArrayList events) {
        this.source = directory;
        this.events = events;
    }

    @Override
    public final void execute2() {
        WebViewScanner.scanViews(source.tracker, events);
    }
}
