/*
 * Final class that declares no members at all.
 */
package app.support;

public final class Defaults {
}
