// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** Tracks one operation: its failure and whether it succeeded. */
public class zzflc {
    private Throwable failure;
    private boolean success;

    public void c(Throwable failure) {
        this.failure = failure;
    }

    public void i(boolean success) {
        this.success = success;
    }

    public Throwable getFailure() {
        return failure;
    }

    public boolean isSuccess() {
        return success;
    }
}
