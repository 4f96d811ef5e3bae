package app.support;

/** A transport and the context it sends through. */
public final class TransportHolder {
    public Object sendContext;
}
