/*
 * Two steps of opening a save snapshot: then asks the client, through client.c, for the snapshot
 * named by the manager's saveName, and onSuccess stores the opened snapshot in the manager's
 * cache.
 */
package zenvadex;

import android.util.Log;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.internal.games_v2.zzfk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class SnapshotLoader implements Continuation, OnSuccessListener
{
	public final SnapshotManager holder;

	public final zzfk client;

	public SnapshotLoader(SnapshotManager holder, zzfk client)
	{
		this.holder = holder;
		this.client = client;
	}

	@Override
	public void onSuccess(Object result)
	{
		SnapshotManager holder = this.holder;
		zzfk client = this.client;

		Snapshot snapshot = (Snapshot) result;
		try
		{
			// Any previously cached snapshot is passed to client.b before being replaced;
			// exceptions from that call are swallowed so the new snapshot is still cached.
			if (holder.cachedSnapshot != null) {
				client.b(holder.cachedSnapshot);
			}
		} catch (Exception e) {}
		holder.cachedSnapshot = snapshot;
		Log.i("PlayGamesV2", "prepare_save: snapshot opened and cached");
	}

	@Override
	public Object then(Task task)
	{
		return client.c(holder.saveName);
	}
}
