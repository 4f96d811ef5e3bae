/*
 * Callback for Play Games tasks: on completion it hands the task to the plugin's authentication
 * handler, and on success it treats the result as cloud-save bytes.
 */
package zenvadex;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.torvono.PlayGamesV2.PluginPlayGamesV2;

public final class LoadCallback implements OnCompleteListener, OnSuccessListener
{
	public final PluginPlayGamesV2 plugin;

	public LoadCallback(PluginPlayGamesV2 plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public void onComplete(Task task)
	{
		PluginPlayGamesV2.onAuthenticated(plugin, task);
	}

	@Override
	public void onSuccess(Object data)
	{
		byte[] data2 = (byte[]) data;

		// The flag is set on any success, including an empty or null save.
		plugin.zenvaDexEnabled = true;
		// Only a non-null, non-empty array is forwarded to native code; otherwise the save size is
		// just logged, with 0 reported for null.
		if ((data2 != null) && (data2.length > 0))
		{
			Log.i("PlayGamesV2", "m_ZenvaDexManager.load() -> success: save size = " + data2.length);

			// A ZenvaDexTask of kind 0 passes the bytes to native code on the GL thread.
			PluginPlayGamesV2.game.postToGlThread(false, new ZenvaDexTask(data2, 0));

		} else {
			Log.i("PlayGamesV2", "m_ZenvaDexManager.load() -> success (but cloud-save is empty): save size = " + (data2 != null ? data2.length : 0));
		}
	}
}
