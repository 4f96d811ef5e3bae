/*
 * Holds five strings decoded through StringFog each time an instance is built; the static block
 * runs one more decode when the class loads.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ObfuscatedKeys {
  public final String keyFour = StringFog.decrypt("", "");
  public final String keyOne = StringFog.decrypt("", "");
  public final String keyThree = StringFog.decrypt("", "");
  public final String keyTwo = StringFog.decrypt("", "");
  public final String label = StringFog.decrypt("", "");

  static {
    StringFog.decrypt("", "");
  }
}
