/*
 * Casts the first argument to a Mintegral CampaignEx and returns its ad type; an empty list or
 * other type throws.
 */
package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Direct manipulation function invoking {@link com.mintegral.msdk.base.entity.CampaignEx#getAdType()}.
 */
public final class CampaignAdTypeFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((CampaignEx) args.get(0)).getAdType();
  }
}
