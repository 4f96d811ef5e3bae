/*
 * Handles messages for its owner: a message with what 0 carries a w1_2, which is passed to owner.a
 * and then removed from owner.b.
 */
package com.google.android.libraries.play.games.internal;

import android.os.Handler;
import android.os.Message;

public final class v1_2 implements Handler.Callback {
    public final u1 a;

    public v1_2(u1 owner) {
        this.a = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        u1 owner = this.a;
        if (msg.what == 0) {
            w1_2 request = (w1_2) msg.obj;
            owner.a(request);
            owner.b.remove(request);
        }
        // Returns true for every message, so messages with other what values are consumed with no
        // action.
        return true;
    }
}
