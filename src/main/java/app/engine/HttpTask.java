/*
 * Runs an HTTP request through TorvoNoEngineActivity.MakeHttpRequest on an AsyncTask background
 * thread, then posts the filled message to the GL thread as a type-1 HttpRunnable.
 */
package app.engine;

import android.os.AsyncTask;

import com.torvono.TorvoNoEngineActivity;

public final class HttpTask extends AsyncTask<HttpMessage, Void, HttpMessage>
{
    @Override public HttpMessage doInBackground(HttpMessage[] futureStates)
    {
        return TorvoNoEngineActivity.MakeHttpRequest(futureStates[0], true, false);
    }

    @Override public void onPostExecute(HttpMessage pd)
    {
        TorvoNoEngineActivity current = TorvoNoEngineActivity.activeInstance;
        // With no active activity, the response is dropped.
        if (current != null)
        {
            HttpRunnable hr = new HttpRunnable(pd, 1);
            current.postToGlThread(false, hr);
        }
    }
}
