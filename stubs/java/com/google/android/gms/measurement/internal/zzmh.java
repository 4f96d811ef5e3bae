// Stand-in for Firebase measurement internals (com.google.android.gms.measurement.internal): session tracking with its stored values.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class zzmh extends zzgt {
    public Object a;
    public final Prefs prefs = new Prefs();
    public final Events events = new Events();

    public void i() {
    }

    public void q() {
    }

    public Prefs g() {
        return this.prefs;
    }

    public Events k() {
        return this.events;
    }

    public static final class Prefs {
        public long sessionTimeoutMs = 1800000L;
        public final BooleanPref m = new BooleanPref();
        public final LongPref q = new LongPref();
        public final LongPref r = new LongPref();
        public final StringPref w = new StringPref();

        // Whether the session has timed out at the given time.
        public boolean p(long nowMs) {
            return nowMs - this.q.value > this.sessionTimeoutMs;
        }
    }

    public static final class BooleanPref {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return this.value;
        }
    }

    public static final class LongPref {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        public String value;

        public String a() {
            return this.value;
        }
    }

    public static final class Events {
        public final List<Object[]> logged = new ArrayList<>();

        public void q(long timestampMs, Bundle params, String origin, String name) {
            this.logged.add(new Object[] {timestampMs, params, origin, name});
        }

        public void r(long timestampMs, long value, String origin, String name) {
            this.logged.add(new Object[] {timestampMs, value, origin, name});
        }
    }
}
