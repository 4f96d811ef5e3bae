/*
 * A stateless final class whose only member is an empty no-argument constructor.
 */
package app.bridge;

public final class HandlerRegistry {
    public HandlerRegistry() {
    }
}
