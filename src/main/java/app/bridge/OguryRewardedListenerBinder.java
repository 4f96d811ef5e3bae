/*
 * Bridge function that attaches a rewarded-ad listener: argument 0 must be an OguryRewardedAd and
 * argument 1 its OguryRewardedAdListener. It returns null.
 */
package app.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class OguryRewardedListenerBinder implements BridgeFunction {

	@Override
	public final Object invoke(ArrayList list, CallContext context) {
		OguryRewardedAd rewardedAd = (OguryRewardedAd) list.get(0);
		OguryRewardedAdListener listener = (OguryRewardedAdListener) list.get(1);
		rewardedAd.setListener(listener);
		return null;
	}

}
