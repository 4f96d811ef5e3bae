/*
 * Message kinds with fixed integer numbers returned by getNumber for WireEnum; 0 means unknown.
 */
package messaging;

import encoding.WireEnum;

public enum MessageType implements WireEnum {
  UNKNOWN(0),

  DATA_MESSAGE(1),

  TOPIC(2),

  DISPLAY_NOTIFICATION(3);

  public final int number;

  MessageType(int number) {
    this.number = number;
  }

  @Override public final int getNumber() {
    return number;
  }
}
