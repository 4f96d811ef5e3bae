package webvtt;

import java.util.List;

/** One parsed WebVTT cue: id, start and end in microseconds, settings and text. */
public final class CueInfo {
    public final String id;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String settings;
    public final String text;
    public final List styles;

    public CueInfo(String id, long startTimeUs, long endTimeUs, String settings, String text, List styles) {
        this.id = id;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.settings = settings;
        this.text = text;
        this.styles = styles;
    }
}
