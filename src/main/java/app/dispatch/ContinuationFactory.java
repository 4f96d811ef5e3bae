package app.dispatch;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import zenvadex.SnapshotManager;

/**
 * Follows a conflict resolution of SnapshotManager.resolveConflict: the answer may hold a new
 * conflict, which is resolved again while retry is below maxRetries; a conflict still left after
 * that fails the chain.
 */
public final class ContinuationFactory implements Continuation {

    public final int retry;
    public final int maxRetries;
    public final SnapshotManager manager;

    public ContinuationFactory(int retry, int maxRetries, SnapshotManager manager) {
        this.retry = retry;
        this.maxRetries = maxRetries;
        this.manager = manager;
    }

    @Override
    public Object then(Task task) throws Exception {
        SnapshotsClient.DataOrConflict result = (SnapshotsClient.DataOrConflict) task.getResult();
        if (result == null) {
            throw new Exception("No answer to the snapshot conflict resolution");
        }
        // b is the conflict; without one resolveConflict just hands on the snapshot.
        if (result.b == null || retry < maxRetries) {
            return manager.resolveConflict(result, retry + 1);
        }
        throw new Exception("Could not resolve snapshot conflicts");
    }
}
