/*
 * MediaPlayer info listener that reports each info event to a delegate first, then forwards it to
 * the wrapped listener held by the base class and returns that listener's answer. A throw from the
 * delegate is logged and swallowed so the wrapped listener still runs; with no wrapped listener
 * the event is reported as unhandled.
 */
package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InfoListenerWrapper extends ListenerWrapper implements MediaPlayer.OnInfoListener {
    public static final String LOG_TAG;
    public final PlayerErrorListener delegate;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, PlayerErrorListener delegate) {
        super(listener);
        this.delegate = delegate;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            delegate.onPlayerError(this, mp, what, extra);
        } catch (Throwable e) {
            String string = StringFog.decrypt("", "");
            BridgeBase.logThrowable(LOG_TAG, string, e, false);
        }

        // Forward to the wrapped listener, if any
        MediaPlayer.OnInfoListener on = (MediaPlayer.OnInfoListener) value;
        if (on != null) {
            return on.onInfo(mp, what, extra);
        }

        return false;
    }

    static {
        LOG_TAG = StringFog.decrypt("", "");
    }
}
