/*
 * Turns one WebVTT cue into a CueInfo: the timing line's matched groups give start, end and
 * settings, then text lines are read from the reader and joined with newlines until the first
 * empty line or the end of input.
 */
package webvtt;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.mediautil.ByteReader;

/** Parses WebVTT cues: the timing line, then text lines up to an empty line. */
public final class CueParser {
    /**
     * Group 1 is the start time, group 2 the end time, and optional group 3 the trailing cue
     * settings.
     */
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private CueParser() {}

    /** Builds the cue whose timing line matched; null if a time cannot be read. */
    public static CueInfo parseCue(String id, Matcher header, ByteReader input, List styles) {
        long startTimeUs;
        long endTimeUs;
        try {
            startTimeUs = parseTimeUs(header.group(1));
            endTimeUs = parseTimeUs(header.group(2));
        } catch (NumberFormatException e) {
            return null;
        }
        // With no settings after the end time, settings becomes an empty string.
        String settings = header.group(3) == null ? "" : header.group(3).trim();
        StringBuilder text = new StringBuilder();
        String line = input.readLine(StandardCharsets.UTF_8);
        // An empty or null line ends the cue, so the line that ends the cue is consumed too.
        while (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
            line = input.readLine(StandardCharsets.UTF_8);
        }
        return new CueInfo(id, startTimeUs, endTimeUs, settings, text.toString(), styles);
    }

    /** Reads [hh:]mm:ss.ttt as microseconds. */
    public static long parseTimeUs(String time) {
        // Example: "01:02.500" gives 1*60+2 = 62 seconds, then 62,000,000 plus 500*1000 gives
        // 62,500,000 µs; a three-part "1:01:02" first gives 3662 seconds.
        String[] parts = time.split("\\.", 2);
        long seconds = 0;
        for (String group : parts[0].split(":")) {
            seconds = seconds * 60 + Long.parseLong(group);
        }
        long micros = seconds * 1000000L;
        if (parts.length == 2) {
            // The fraction is read as whole milliseconds, so its digits are taken as a count of
            // ms.
            micros += Long.parseLong(parts[1]) * 1000L;
        }
        return micros;
    }
}
