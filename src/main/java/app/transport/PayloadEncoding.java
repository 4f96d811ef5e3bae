/*
 * Names a payload encoding by its string, which is kept as given.
 */
package app.transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
