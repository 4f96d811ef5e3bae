package app.transport;

public final class PayloadEvent {
    public final Object payload;
    public final Urgency urgency;
    public final Object productData;

    public PayloadEvent(Object payload, Urgency urgency, Object productData) {
        this.payload = payload;
        this.urgency = urgency;
        this.productData = productData;
    }
}
