package com.applovin.impl;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * kind 24: the step of the Remote Config fetch chain that drops the fetched values, so the
 * activation that follows starts from a task with a null result.
 */
public final class oa_2 implements SuccessContinuation {
    public final int kind;

    public oa_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
