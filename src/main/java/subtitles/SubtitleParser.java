package subtitles;

import mediautil.Consumer;

/** Parses subtitle data; parse hands the cues to output. */
public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, Predicate options, Consumer output);

    void reset();

    Subtitle parseSubtitle(byte[] data, int offset, int length);
}
