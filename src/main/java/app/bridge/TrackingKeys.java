/*
 * Holds three string keys, each decoded once when the class first loads.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class TrackingKeys {

  public static final String KEY_ONE = StringFog.decrypt("", "");

  public static final String KEY_TWO = StringFog.decrypt("", "");

  public static final String KEY_THREE = StringFog.decrypt("", "");
}
