/*
 * Maps one long time value to another long value.
 */
package timestamp;

public interface TimestampConverter {
    long convert(long time);
}
