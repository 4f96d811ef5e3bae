/*
 * Builds a runtime error whose report holds a call trace: interpreter frames first, innermost
 * first, then the Java frames that led into the interpreter. The router constructor takes the file
 * and scope name from the router's first scope. It walks the environment chain to add one frame
 * per environment that has a node, or adds a single line-0 frame when no environment is given. It
 * then trims the current Java stack. toString joins the type name, message, report and the cause's
 * stack trace, and logTo hands the exception to ErrorReporter.
 */
package app.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * Runtime error carrying an error report with its call trace.
 */
public class ApiException extends RuntimeException {
    /**
     * Set to 0 by the message constructor and to 1 by the router constructor; the byte-marker
     * constructor leaves the default 0. getTypeName branches on it.
     */
    public int errorType;
    public final String message;
    public final ErrorReport report;
    public final Throwable cause;

    public ApiException(String message, ErrorReport report, Throwable cause) {
        this(message, report, cause, (byte) 0);
        this.errorType = 0;
    }

    /**
     * Requires the router's adStore.first to be an ExpressionScope; the report header and the
     * fallback frame both come from it.
     */
    public ApiException(AdMessageRouter handler, Environment pkg, String adRequestName, Throwable cause) {
        this.errorType = 1;
        String err_filename = ((ExpressionScope) handler.adStore.first).fileName;
        String err_tag = ((ExpressionScope) handler.adStore.first).name;
        ErrorReport log = new ErrorReport(err_filename, err_tag);

        // Build call trace from the environment chain
        ArrayList thisTrace = log.frames;
        if (pkg != null) {
            AdMessageRouter parentSpecifier = pkg.owner;
            String parentError = parentSpecifier != null ? ((ExpressionScope) parentSpecifier.adStore.first).name : null;
            String parentFile = parentSpecifier != null ? ((ExpressionScope) parentSpecifier.adStore.first).fileName : null;

            // Walk the environment chain, child first
            ArrayList traceItems = new ArrayList<>();
            // Stops at the first missing environment or one without a node, so only the unbroken
            // run of node-bearing environments, from the innermost outward, becomes frames.
            while (null != pkg && null != pkg.node) {
                traceItems.add(pkg);
                pkg = pkg.parent;
            }
            int size = traceItems.size();
            for (int idx = 0; idx < size; idx++) {
                Environment entry = (Environment) traceItems.get(idx);
                ExpressionNode entryTrace = entry.node;
                String traceFile = entryTrace.scope.fileName;
                String traceName = entryTrace.scope.name;
                String traceError = new StringBuilder().append(traceFile).append(StringFog.decrypt("","")).append(traceName).toString();
                String traceUrl = BridgeBase.concat("", "", new StringBuilder().append(StringFog.decrypt("","")).append(traceFile).append(StringFog.decrypt("","")).append(traceName));
                String traceName2;
                // The parent scope's name is attached only to frames in the same file under a
                // different scope name: with parent main in a.js, a frame for helper in a.js gets
                // main, while a frame for main itself gets null.
                if (parentError != null && parentFile != null && parentFile.equals(traceFile) && !parentError.equals(traceName)) {
                    traceName2 = parentError;
                } else {
                    traceName2 = null;
                }
                String traceMethod = entryTrace.name;
                int traceLine = entryTrace.getDepth() + entry.getLineOffset() - 1;
                thisTrace.add(new com.google.android.gms.internal.ads.p1_2(traceError, traceLine, traceMethod, traceUrl, traceName2));
            }
        } else {
            String fileUrl = BridgeBase.concat("", "", new StringBuilder().append(err_filename));
            thisTrace.add(new com.google.android.gms.internal.ads.p1_2(err_filename, 0, err_tag, fileUrl, null));
        }

        // Append the Java frames that called into the interpreter
        StackTraceElement[] stackLines = new Exception().getStackTrace();
        ArrayList userTraceItems = new ArrayList<>();
        String innerClassName = ExpressionNode.class.getName();
        // Scans from the outermost frame inward and stops at the first ExpressionNode frame,
        // keeping only the Java callers outside the interpreter. Inserting at index 0 leaves them
        // innermost first, as getStackTrace orders them. With no ExpressionNode frame on the
        // stack, every frame is kept, this constructor included.
        int walkIdx = stackLines.length - 1;
        for (int idx = walkIdx; idx >= 0; idx--) {
            StackTraceElement entry = stackLines[idx];
            String entryClassName = entry.getClassName();
            if (entryClassName.equals(innerClassName)) {
                break;
            }
            userTraceItems.add(0, entry);
        }
        int traceSize = userTraceItems.size();
        for (int j = 0; j < traceSize; j++) {
            StackTraceElement stackEntry = (StackTraceElement) userTraceItems.get(j);
            String className2 = stackEntry.getClassName();
            String method2 = stackEntry.getMethodName();
            String file2 = stackEntry.getFileName();
            int line2 = stackEntry.getLineNumber();
            thisTrace.add(new com.google.android.gms.internal.ads.p1_2(className2, line2, method2, file2, null));
        }

        this.message = adRequestName;
        this.report = log;
        this.cause = cause;
    }

    public ApiException(String message, ErrorReport report, Throwable cause, byte marker) {
        this.message = message;
        this.report = report;
        this.cause = cause;
    }

    public String getTypeName() {
        switch (errorType) {
            case 0: {
                return StringFog.decrypt("", "");
            }
            default: {
                return StringFog.decrypt("", "");
            }
        }
    }

    /** Reports this error under the given tag. */
    public final void logTo(String tag) {
        ErrorReporter.report(tag, message, null, this);
    }

    @Override
    public final String toString() {
        // The cause's full stack trace is appended only when there is a cause.
        String causeStr = cause != null
                ? StringFog.decrypt("", "") + Log.getStackTraceString(cause)
                : "";
        return getTypeName() + StringFog.decrypt("", "") + message + '\n' + report + causeStr;
    }
}
