/*
 * Maps a lambda expression over a list and returns the results in item order.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ListCallHandler extends BridgeBase {
	static {
		StringFog.decrypt("", "");
		StringFog.decrypt("", "");
		StringFog.decrypt("", "");
	}

	public static ArrayList mapItems(AdMessageRouter router, ArrayList args) {
		List items = (List) getArg(args, 0, List.class);
		ExpressionNode lambda = (ExpressionNode) getArg(args, 1, ExpressionNode.class);
		AdMessageRouter target = router;
		List extra = new ArrayList();

		// An optional third argument that is an AdMessageRouter replaces the target, and extras
		// then start at index 3; otherwise extras start at index 2. E.g. [list, fn, 5] gives
		// extras [5].
		if (args.size() > 2) {
			if (isArgOfType(args, 2, AdMessageRouter.class)) {
				target = (AdMessageRouter) getArg(args, 2, AdMessageRouter.class);
				if (args.size() > 3) {
					extra = argsFrom(3, args);
				}
			} else {
				extra = argsFrom(2, args);
			}
		}

		ArrayList results = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			// The item is put at the front of the shared extras list for each call and removed
			// afterwards, so every evaluation sees [item, extras...].
			extra.add(0, item);
			Environment parentEnv = target.bridgeContext;
			results.add(lambda.evaluate(parentEnv, parentEnv.scope, target, extra).value);
			extra.remove(0);
		}
		return results;
	}

	public ListCallHandler(int type) {
		super(type);
	}
}
