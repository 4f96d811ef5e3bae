/*
 * Holds two string keys, each decoded once when the class first loads.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdKeys {
  public static final String KEY_PRIMARY = StringFog.decrypt("", "");
  public static final String KEY_SECONDARY = StringFog.decrypt("", "");
}
