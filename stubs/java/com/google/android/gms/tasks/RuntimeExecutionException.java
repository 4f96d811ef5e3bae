// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

/** Thrown by getResult when the task failed; the cause is the task's exception. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
