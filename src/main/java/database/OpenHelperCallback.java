/*
 * An abstract class with no members; it serves only as a common supertype.
 */
package database;

public abstract class OpenHelperCallback {
}
