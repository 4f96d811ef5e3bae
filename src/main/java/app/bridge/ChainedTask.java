/*
 * Runs one step of a chain that syncs providers in order. It removes the first provider and the
 * first name from lists shared with the ChainStep, then dispatches a ProviderSyncTask for them.
 * That task receives either a new ChainStep over the same shortened lists or finalTask once the
 * lists are empty.
 */
package app.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class ChainedTask extends ErrorReportingTask {

    public final ChainStep state;

    public ChainedTask(final ChainStep state) {
        this.state = state;
    }

    @Override
    public final void perform() {
        final AdListener2 from = state.listener;
        final Context context = state.context;
        final ArrayList<ClassInfoProvider> syncers = state.providers;
        final ArrayList<String> tasks = state.names;
        final CacheInitTask laterCaller = state.finalTask;
        final ErrorReportingTask caller = laterCaller;
        final String tag = AdListener2.TAG;

        // With an empty provider list nothing is dispatched, not even finalTask.
        if (!syncers.isEmpty()) {
            // Both lists are changed in place and must stay the same length; with two providers
            // left, the first sync is handed a ChainStep and the second is handed finalTask.
            final ClassInfoProvider syncer = syncers.remove(0);
            final String task = tasks.remove(0);
            final ErrorReportingTask nextTask = syncers.isEmpty() ? caller : new ChainStep(from, context, syncers, tasks, laterCaller);
            Dispatcher.execute(new ProviderSyncTask(from, task, context, syncer, nextTask));
        }
    }
}
