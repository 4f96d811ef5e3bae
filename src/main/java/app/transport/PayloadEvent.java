/*
 * Immutable transport event holding a payload, its delivery Priority and product data;
 * SenderFactoryImpl senders queue these events.
 */
package app.transport;

public final class PayloadEvent {
    public final Object payload;
    public final Priority priority;
    public final Object productData;

    public PayloadEvent(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
