package app.engine;

import android.util.Log;

import app.support.UiRunnable;

import com.torvono.TorvoNoEngineActivity;

import java.util.concurrent.RejectedExecutionException;

// Starts an HTTP request task (type 0) or reports its response to the engine (any other type)
public final class HttpRunnable implements Runnable
{
    public final int requestType;
    public final HttpMessage request;

    public HttpRunnable(HttpMessage httpMessage, int value)
    {
        requestType = value;
        request = httpMessage;
    }

    @Override public void run()
    {
        int type = requestType;
        HttpMessage msg = request;
        switch (type)
        {
            case 0:
                // Nothing is started or reported while no activity is active.
                if (TorvoNoEngineActivity.activeInstance != null)
                {
                    try
                    {
                        HttpTask task = new HttpTask();
                        task.execute(new HttpMessage[]{msg});
                    }
                    catch (RejectedExecutionException e)
                    {
                        // When the task executor refuses the task, a UiRunnable wrapping this
                        // runnable is posted to the GL thread instead.
                        Log.i("Studio Engine", "catch RejectedExecutionException" + msg.url);
                        UiRunnable dr = new UiRunnable(this, 15);
                        TorvoNoEngineActivity.activeInstance.postToGlThread(false, dr);
                    }
                }
                return;
            default: // report the response to the engine
                if (TorvoNoEngineActivity.activeInstance != null)
                {
                    // The game gets back its method, the response text, the status code, the two
                    // ids it passed to MakeHttpRequest and the response Date header (elapsedMs,
                    // epoch ms or 0). The second argument is always an empty string.
                    TorvoNoEngineActivity.ndkOnHTTPResponse(msg.method, "", msg.responseText, msg.statusCode, msg.requestId, msg.responseKey, msg.elapsedMs);
                }
                return;
        }
    }
}
