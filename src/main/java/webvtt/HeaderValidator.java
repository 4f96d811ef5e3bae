package webvtt;

import java.nio.charset.StandardCharsets;

import app.mediautil.ByteReader;

import format.ParserException;

/** Checks the WebVTT file header. */
public final class HeaderValidator {
    private HeaderValidator() {}

    /** Reads the first line, which must start with WEBVTT. */
    public static void validate(ByteReader input) throws ParserException {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start);
            throw new ParserException("Expected WEBVTT. Got " + line);
        }
    }
}
