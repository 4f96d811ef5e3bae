package support;

/** A holder of up to three values and a label; kind tells what it holds. */
public final class Callback {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public String label;

    public Callback(int kind) {
        this.kind = kind;
    }
}
