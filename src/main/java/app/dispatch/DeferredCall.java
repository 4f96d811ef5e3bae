/*
 * Holds one int and two untyped values that serve two unrelated calls, each tied to its own
 * constructor: execute() schedules a follow-up through a lookup object, and invoke() reports a
 * position discontinuity to a player listener.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.wj;

import app.bridge.FieldLookup;
import app.exec.Operation;
import util.ListenerEvent;
import media.PlayerListener;
import app.player.PositionInfo;
import app.delivery.SendContext;

public final class DeferredCall implements Operation, ListenerEvent {
    public final int index;
    public final Object secondArg;
    public final Object firstArg;

    public DeferredCall(wj lockReference, SendContext clock, int index) {
        this.firstArg = lockReference;
        this.secondArg = clock;
        this.index = index;
    }

    @Override
    public Object execute() {
        // Valid only for an object built by the first constructor; after the PositionInfo
        // constructor these casts throw ClassCastException.
        wj lockReference = (wj) this.firstArg;
        SendContext clock = (SendContext) this.secondArg;
        FieldLookup block = (FieldLookup) lockReference.d;
        // Schedules the index after the stored one, so an index of 4 schedules 5; the Operation
        // result is always null.
        block.schedule(clock, this.index + 1, false);
        return null;
    }

    @Override
    public void invoke(Object listenerObject) {
        PositionInfo oldPosition = (PositionInfo) this.firstArg;
        PositionInfo newPosition = (PositionInfo) this.secondArg;
        PlayerListener listener = (PlayerListener) listenerObject;
        // Both listener overloads fire with the same reason, the single-argument one first and
        // then the one with old and new positions.
        listener.onPositionDiscontinuity(this.index);
        listener.onPositionDiscontinuity(oldPosition, newPosition, this.index);
    }

    public DeferredCall(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        this.index = reason;
        this.firstArg = oldPosition;
        this.secondArg = newPosition;
    }
}
