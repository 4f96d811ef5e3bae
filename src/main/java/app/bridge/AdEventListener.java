/*
 * Callback pair reporting whether work on a TimedRecord succeeded or failed, the failure carrying
 * a message.
 */
package app.bridge;

public interface AdEventListener {
    void onSuccess(final TimedRecord rec);

    void onFailure(final TimedRecord rec, String errorMessage);
}
