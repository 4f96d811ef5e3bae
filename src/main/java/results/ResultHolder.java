package results;

/** Holds a result once it is set. */
public final class ResultHolder {
    public Object result;
    public boolean isSet;

    public final synchronized void setResult(Object value) {
        this.result = value;
        this.isSet = true;
        notifyAll();
    }
}
