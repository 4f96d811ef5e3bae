/*
 * Receives a message's type and payload; case 0 of TaskRunnable calls it.
 */
package app.dispatch;

public interface MessageHandler {
    void handleMessage(int type, Object payload);
}
