/*
 * Casts the first argument to a Mintegral CampaignEx and returns its icon URL; the call context is
 * never read.
 */
package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Direct manipulation function invoking {@link CampaignEx#getIconUrl()}.
 */
public final class CampaignIconUrlFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((CampaignEx) args.get(0)).getIconUrl();
  }
}
