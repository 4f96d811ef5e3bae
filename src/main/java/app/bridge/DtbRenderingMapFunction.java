/*
 * Returns the rendering map of the Amazon DTBAdResponse passed as argument 0, unchanged.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbRenderingMapFunction implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    DTBAdResponse response = (DTBAdResponse) args.get(0);
    return response.getRenderingMap();
  }
}
