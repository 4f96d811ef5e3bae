package app.functions;

// Turns an event into its payload bytes; the kind picks the format.
public final class PayloadTransformer {
    public final Object owner;
    public final int kind;

    public PayloadTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
