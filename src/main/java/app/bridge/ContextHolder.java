/*
 * Decodes two strings at class load, and its constructor queries the application context without
 * keeping the result.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContextHolder {
  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }

  public ContextHolder(Context applicationContext) {
    applicationContext.getApplicationContext();
  }
}
