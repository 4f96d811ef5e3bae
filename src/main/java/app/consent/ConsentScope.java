/*
 * Holds one static Object with no content, distinct by identity from every other object.
 */
package app.consent;

public final class ConsentScope {
    public static final Object id = new Object();
}
