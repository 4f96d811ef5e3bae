/*
 * Platform kinds with fixed integer numbers returned by getNumber for WireEnum; 0 is unknown.
 */
package messaging;

import encoding.WireEnum;

public enum PlatformType implements WireEnum {
  UNKNOWN_OS(0),

  ANDROID(1),

  IOS(2),

  WEB(3);

  public final int number;

  PlatformType(int number) {
    this.number = number;
  }

  @Override public final int getNumber() {
    return number;
  }
}
