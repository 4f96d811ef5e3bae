/*
 * Event type with no fields and no behaviour.
 */
package app.sessions;

public final class SessionEvent {
}
