// Stand-in for kotlinx.coroutines CancellableContinuation (shrunk as kb.l_2).
package kb;

public class l_2 {
    public Object result;
    public boolean resumed;
    public boolean cancelled;
    public Throwable cause;

    public boolean c(Throwable cause) {
        if (this.resumed) {
            return false;
        }
        this.cancelled = true;
        this.resumed = true;
        this.cause = cause;
        return true;
    }

    public void resumeWith(Object result) {
        // A second resume is ignored here, unlike kotlinx.coroutines, which throws unless the
        // continuation was cancelled.
        if (this.resumed) {
            return;
        }
        this.resumed = true;
        this.result = result;
    }
}
