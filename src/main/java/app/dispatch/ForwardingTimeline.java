/*
 * Wraps a media timeline and changes what it reports in one of two modes fixed by the constructor
 * used. Mode 0 adjusts every period depending on whether its window is live. Mode 1 stamps one
 * media entry onto every window. All other calls behave as the wrapped timeline does.
 */
package app.dispatch;

import media.AdState;
import media.EntryConfig;
import media.MediaEntry;
import media.MediaTimeline;
import media.PeriodInfo;
import media.WindowInfo;
import sources.TimelineWrapper;

public final class ForwardingTimeline extends TimelineWrapper {
    public final int mode;
    /**
     * A WindowInfo reused as scratch space in mode 0, or the MediaEntry in mode 1; the casts in
     * getPeriod and getWindow rely on this pairing with mode.
     */
    public final Object window;

    public ForwardingTimeline(MediaTimeline timeline) {
        super(timeline);
        mode = 0;
        window = new WindowInfo();
    }

    public ForwardingTimeline(MediaTimeline timeline, MediaEntry mediaItem) {
        super(timeline);
        mode = 1;
        window = mediaItem;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        switch (mode) {
            case 0: {
                MediaTimeline timeline = wrapped;
                PeriodInfo innerPeriod = timeline.getPeriod(periodIndex, period, setIds);
                if (timeline.getWindow(innerPeriod.windowIndex, (WindowInfo) window, 0L).isLive()) {
                    // For a live window, the period is rebuilt from period's own id, uid, window
                    // index, duration and position, with ads reset to AdState.EMPTY and true as
                    // the final argument.
                    innerPeriod.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdState.EMPTY, true);
                } else {
                    innerPeriod.placeholder = true;
                }
                return innerPeriod;
            }
            default:
                return super.getPeriod(periodIndex, period, setIds);
        }
    }

    @Override
    public WindowInfo getWindow(int index, WindowInfo outWindow, long defaultPositionProjectionUs) {
        switch (mode) {
            case 1:
                super.getWindow(index, outWindow, defaultPositionProjectionUs);
                // The wrapped window is filled first and then its mediaEntry is overwritten, so
                // every window index reports the same stored entry.
                EntryConfig config = (outWindow.mediaEntry = (MediaEntry) window).config;
                return outWindow;
            default:
                return super.getWindow(index, outWindow, defaultPositionProjectionUs);
        }
    }
}
