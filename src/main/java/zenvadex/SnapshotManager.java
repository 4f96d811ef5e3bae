/*
 * Keeps the activity, a save name and at most one cached open snapshot for the cloud-save code,
 * and resolves snapshot conflicts. resolveConflict returns a task: with no conflict it completes
 * at once with the loaded snapshot; with a conflict it keeps one of the two conflicting snapshots,
 * copies its metadata into a change and submits a resolve command. EXECUTOR is one shared
 * background thread, so work submitted to it runs one task at a time in submission order.
 */
package zenvadex;

import app.dispatch.ContinuationFactory;

import android.app.Activity;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.internal.games_v2.zzfk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.torvono.DeathWorm_Free.DeathWorm;

import script.ScriptCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SnapshotManager
{
	public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	public final Activity activity;

	public final String saveName;

	public Snapshot cachedSnapshot = null;

	public SnapshotManager(DeathWorm deathWorm, String saveName)
	{
		activity = deathWorm;
		this.saveName = saveName;
	}

	public final Task resolveConflict(SnapshotsClient.DataOrConflict dataOrConflict, int i)
	{
		TaskCompletionSource source = new TaskCompletionSource<>();

		if (dataOrConflict.b == null)
		{
			if (dataOrConflict.b != null)
				throw new IllegalStateException("getData called when there is a conflict.");

			source.setResult((Snapshot) dataOrConflict.a);
			return source.getTask();

		} else
		{
			SnapshotsClient.SnapshotConflict snapshotConflict = dataOrConflict.b;
			if (snapshotConflict == null)
				throw new IllegalStateException("getConflict called when there is no conflict.");

			// On a tie in the compared metadata field the first snapshot, a, is kept.
			SnapshotEntity snapshotEntity = snapshotConflict.a;
			SnapshotEntity snapshotEntity2 = snapshotConflict.c;

			// keep the conflicting snapshot with the larger value
			if (snapshotEntity.a.h < snapshotEntity2.a.h)
				snapshotEntity = snapshotEntity2;

			zzfk client = PlayGames.a();
			String snapshotId = snapshotConflict.b;
			SnapshotEntity snapshotEntity3 = snapshotEntity;

			SnapshotMetadataEntity metadataEntity = snapshotEntity3.a;
			SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder();

			builder.a = metadataEntity.g;
			builder.b = metadataEntity.i;
			builder.e = metadataEntity.d;
			builder.c = metadataEntity.m;
			// A stored -1 is mapped to null before the change is built; builder.b must be non-null
			// here or longValue throws NullPointerException.
			if (builder.b.longValue() == -1L)
				builder.b = null;

			// When builder.e is present builder.d is cleared, so the built change never carries
			// both.
			if (builder.e != null)
				builder.d = null;

			SnapshotMetadataChangeEntity metadataChange = new SnapshotMetadataChangeEntity(builder.a, builder.b, builder.d, builder.e, builder.c);

			String uniqueName = metadataEntity.c;
			SnapshotContentsEntity result = snapshotEntity3.X0();
			ScriptCallback command = new ScriptCallback(snapshotId, uniqueName,
				metadataChange, result, 21, false
			);

			// The resolve command's task is continued with a ContinuationFactory built from i, 2
			// and this manager.
			return client.a.a(command).continueWithTask(new ContinuationFactory(i, 2, this));
		}
	}
}
