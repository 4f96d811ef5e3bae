/*
 * Bridge function returning the app ID of the TTAdConfig passed as argument 0.
 */
package app.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class TikTokAppIdGetter implements BridgeFunction {

	@Override
	public final Object invoke(ArrayList list, CallContext context) {
		return ((TTAdConfig) list.get(0)).getAppId();
	}

}
