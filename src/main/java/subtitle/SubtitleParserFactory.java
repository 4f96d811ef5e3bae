/*
 * Checks whether a track format is supported, builds its parser, and reports replacement behavior.
 */
package subtitle;

import app.media.TrackFormat;
import subtitles.SubtitleParser;

public interface SubtitleParserFactory {
    boolean supportsFormat(TrackFormat format);

    SubtitleParser createParser(TrackFormat format);

    int getReplacementBehavior(TrackFormat format);
}
