package com.applovin.impl;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import metrics.ClientMetrics;

import storage.EventStore;

import support.Callback;

/**
 * Reads the dropped-event rows (log_source, reason, events_dropped_count) into map, one list of
 * {reason, count} pairs per log source, and gives them as ClientMetrics with the window in
 * builder.
 */
public final class v9 implements Function<Cursor, Object> {
    public final EventStore store;
    public final Map map;
    public final Callback builder;
    public final int kind;

    public v9(EventStore store, Map map, Callback builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reason = cursor.getInt(1);
            long count = cursor.getLong(2);
            List pairs = (List) map.get(logSource);
            if (pairs == null) {
                pairs = new ArrayList();
                map.put(logSource, pairs);
            }
            pairs.add(new long[] {reason, count});
        }
        return new ClientMetrics(map, builder);
    }
}
