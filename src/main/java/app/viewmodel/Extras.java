/*
 * Abstract class with no members, so only subclasses can be instantiated.
 */
package app.viewmodel;

public abstract class Extras {
}
