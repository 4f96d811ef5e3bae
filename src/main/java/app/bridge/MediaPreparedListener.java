/*
 * Relays a media-player event into the bridge. When the callback fires, the stored arguments are
 * merged with this listener, the event wrapper and the MediaPlayer through WebBridge.mergeArgs.
 * The stored expression is then evaluated with the merged list in the captured environment's
 * scope.
 */
package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPreparedListener implements OnPlayerEvent {

	public final WebBridge bridge;
	public final ExpressionNode expression;
	public final Environment environment;
	public final AdMessageRouter router;
	public final List arguments;

	public MediaPreparedListener(final WebBridge bridge, final ExpressionNode expression, final Environment environment, final AdMessageRouter router, final List arguments) {
		this.bridge = bridge;
		this.expression = expression;
		this.environment = environment;
		this.router = router;
		this.arguments = arguments;
	}

	@Override
	public final void onPlayerEvent(final SeekCompleteListenerWrapper wrapper, final MediaPlayer player) {
		ArrayList merged = WebBridge.mergeArgs(this.bridge, this.arguments, new Object[]{ this, wrapper, player
		});
		this.expression.evaluate(this.environment, this.environment.scope, router, merged);
	}
}
