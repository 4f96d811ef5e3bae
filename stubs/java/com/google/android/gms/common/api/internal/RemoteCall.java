// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The work of one API call: runs against the connected client and completes the task. */
public interface RemoteCall {
    void l(Api.AnyClient client, TaskCompletionSource taskCompletionSource);
}
