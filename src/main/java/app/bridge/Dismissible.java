/*
 * Single-method callback for anything that can be asked to dismiss.
 */
package app.bridge;

public interface Dismissible {

    void dismiss();
}
