/*
 * Task callback tied to a SnapshotManager: as a Continuation it passes the finished task's
 * DataOrConflict to resolveConflict, and as a completion listener it clears the manager's cached
 * snapshot.
 */
package zenvadex;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConflictResolver implements Continuation, OnCompleteListener
{
	public final int mode;
	public final SnapshotManager owner;

	public ConflictResolver(SnapshotManager owner, int mode)
	{
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public Object then(Task task)
	{
		// Every mode makes the same call with 0 as the second argument, so mode does not change
		// the result.
		switch (mode)
		{
			case 0:  return this.owner.resolveConflict(((SnapshotsClient.DataOrConflict) task.getResult()), 0);
			case 1:  return this.owner.resolveConflict(((SnapshotsClient.DataOrConflict) task.getResult()), 0);
			default: return this.owner.resolveConflict(((SnapshotsClient.DataOrConflict) task.getResult()), 0);
		}
	}

	@Override
	public void onComplete(Task task)
	{
		owner.cachedSnapshot = null;
	}
}
