package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ApiHandler extends BridgeBase {

  // The decrypted values are not kept; the calls only run once when the class loads.
  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }

  public ApiHandler(final int i) {
    super(i);
  }

}
