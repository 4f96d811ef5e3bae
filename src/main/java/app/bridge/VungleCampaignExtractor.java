/*
 * Bridge function returning the campaign of the Vungle Advertisement passed as argument 0.
 */
package app.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class VungleCampaignExtractor implements BridgeFunction {

	@Override
	public final Object invoke(ArrayList list, CallContext context) {
		return ((Advertisement) list.get(0)).getCampaign();
	}

}
