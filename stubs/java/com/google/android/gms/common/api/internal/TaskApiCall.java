// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.api.internal;

/** One API call: the remote call that does the work and its method key. */
public final class TaskApiCall {
    public final RemoteCall remoteCall;
    public final int methodKey;

    TaskApiCall(RemoteCall remoteCall, int methodKey) {
        this.remoteCall = remoteCall;
        this.methodKey = methodKey;
    }

    /** builder() */
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        /** The remote call. */
        public RemoteCall a;
        /** The method key. */
        public int d;

        Builder() {
        }

        /** build() */
        public TaskApiCall a() {
            if (a == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall(a, d);
        }
    }
}
