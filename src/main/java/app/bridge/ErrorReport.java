package app.bridge;

import com.google.android.gms.internal.ads.p1_2;

import java.util.ArrayList;

/**
 * Where a script error happened: the script file and module, and the call trace (p1_2 frames,
 * innermost first).
 */
public final class ErrorReport {
    public final String fileName;
    public final String tag;
    public final ArrayList frames = new ArrayList();

    public ErrorReport(String fileName, String tag) {
        this.fileName = fileName;
        this.tag = tag;
    }

    /** A report of one frame: the function at a line of a module. */
    public ErrorReport(int line, String fileName, String tag, String function) {
        this(fileName, tag);
        this.frames.add(new p1_2(fileName, line, function, fileName, tag));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        for (Object item : this.frames) {
            p1_2 frame = (p1_2) item;
            builder.append("\tat ").append(frame.a).append('.').append(frame.c)
                    .append('(').append(frame.d).append(':').append(frame.b).append(")\n");
        }
        return builder.toString();
    }
}
