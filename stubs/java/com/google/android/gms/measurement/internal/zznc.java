// Stand-in for Firebase measurement internals (com.google.android.gms.measurement.internal): upload scheduler.
package com.google.android.gms.measurement.internal;

public class zznc {
    public boolean lastSuccess;
    public int lastCode;
    public Throwable lastError;
    public byte[] lastBody;

    public void w(boolean success, int code, Throwable error, byte[] body) {
        this.lastSuccess = success;
        this.lastCode = code;
        this.lastError = error;
        this.lastBody = body;
    }
}
