/*
 * Message event kinds with fixed integer numbers returned by getNumber for WireEnum; 0 is the
 * unknown value.
 */
package messaging;

import encoding.WireEnum;

public enum MessageEvent implements WireEnum {
  UNKNOWN_EVENT(0),

  MESSAGE_DELIVERED(1),

  MESSAGE_OPEN(2);

  public final int number;

  MessageEvent(int number) {
    this.number = number;
  }

  @Override public final int getNumber() {
    return number;
  }
}
