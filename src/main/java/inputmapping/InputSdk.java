package inputmapping;

import android.content.Context;

/** Entry point of the Input SDK. */
public final class InputSdk {
  private InputSdk() {}

  /**
   * Returns a client bound to the device's input mapping service. Throws a RuntimeException when
   * the device offers no such service.
   */
  public static MappingHandler getClient(Context context) {
    return new InputMappingClient(context);
  }
}
