/*
 * Runnable carrying save bytes and a kind: kind 0 delivers loaded bytes to native code, and any
 * other kind starts a cloud save. The save path runs a Play Games query, then continues on
 * SnapshotManager's single executor with an r9_2 built from the manager, the bytes, the plugin's
 * cover bitmap and the client, and attaches success and failure listeners.
 */
package zenvadex;

import app.dispatch.EventAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.applovin.impl.r9_2;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.internal.games_v2.zzfk;
import com.torvono.PlayGamesV2.PluginPlayGamesV2;

import logging.ErrorLogListener;

import playgames.PlayGamesQuery;

public final class ZenvaDexTask implements Runnable
{
	public final byte[] data;

	public final int kind;

	public ZenvaDexTask(byte[] data, int kind)
	{
		this.kind = kind;
		this.data = data;
	}

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			default:
			{
				SnapshotManager manager = PluginPlayGamesV2.instance.zenvaDexManager;
				Bitmap coverBitmap = PluginPlayGamesV2.instance.coverBitmap;
				Activity activity = manager.activity;
				zzfk client = PlayGames.a();

				client.a.a(PlayGamesQuery.CALL)
					.continueWithTask(SnapshotManager.EXECUTOR, new r9_2(manager, data, coverBitmap, client))
					.addOnSuccessListener(new EventAdapter(data, 28))
					.addOnFailureListener(new ErrorLogListener(6));

				// This logs as soon as the chain is set up, before the asynchronous save has
				// finished.
				Log.i("PlayGamesV2", "m_ZenvaDexManager.save() call finished ");
			}
			break;

			case 0:
			{
				// Native delivery is skipped when no game instance exists, so the bytes are
				// dropped.
				if (PluginPlayGamesV2.game != null)
				{
					PluginPlayGamesV2.ndkOnZenvaDexLoaded(data);
				}
			}
			break;
		}
	}
}
