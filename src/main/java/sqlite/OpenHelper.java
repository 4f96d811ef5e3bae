/*
 * Marker type for database open helpers; it declares no methods.
 */
package sqlite;

public interface OpenHelper {
}
