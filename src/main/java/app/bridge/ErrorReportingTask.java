/*
 * Base for background work: a subclass puts its work in execute2, and run catches any Throwable
 * from it and hands that to reportError. reportError sends the exception to
 * BridgeBase.reportException and then writes a short and a detailed log entry, each message naming
 * the concrete subclass.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class ErrorReportingTask implements Runnable
{
    public static final String TAG = StringFog.decrypt("", "");
    
    public void reportError(final Throwable t) {
        final String tag = ErrorReportingTask.TAG;
        final StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.getClass().getName());
        final String message = sb.toString();
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(StringFog.decrypt("", ""));
        sb2.append(this.getClass().getName());
        final String details = BridgeBase.buildShortMessage("", "", sb2);
        // A failure while reporting is ignored so that the two log calls below still run.
        try {
            BridgeBase.reportException(tag, message, details, t, null, null, false, false, false);
        }
        catch (Throwable t2) {}
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(StringFog.decrypt("", ""));
        sb3.append(this.getClass().getName());
        AdLog.logErrorSimple(tag, sb3.toString());
        AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), t, null, false);
    }
    
    public abstract void execute2() throws JSONException;
    
    @Override
    public final void run() {
        try {
            this.execute2();
        }
        catch (Throwable t) {
            try {
                this.reportError(t);
            }
            catch (Throwable t2) {}
        }
    }
}
