/*
 * Builds a lookup key from the request's key and a fixed prefix, then asks the resolver's delegate
 * how many entries match it. It posts a RetryScheduler carrying this task and that count.
 */
package app.bridge;

import app.callback.ResultCallback;
import app.installation.ChainedResolver;
import app.support.MessageBuilder;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class HashedValueTask extends ErrorReportingTask {
    public final ThreadSafeRequest state;
    public final ResultCallback callback;

    public HashedValueTask(ThreadSafeRequest state, ResultCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        ThreadSafeRequest state = this.state;
        CallContext context = state.context;
        String prefix = StringFog.decrypt("", "");
        StringBuilder builder = new StringBuilder();
        String key = MessageBuilder.build(state.key, prefix, builder);
        ChainedResolver resolver = (ChainedResolver) context.value;
        // Stays 0 if casting the delegate or counting throws, so the RetryScheduler is posted
        // either way.
        int count = 0;
        try {
            count = ((KeyCounter) resolver.delegate).count(key);
        } catch (Throwable ignored) {
        }
        ThreadUtils.post(new RetryScheduler(this, count));
    }
}
