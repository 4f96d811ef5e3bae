// Stand-in for the Vungle SDK 6 (com.vungle.warren).
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    /**
     * Never filled, so load always gives null.
     */
    private final Map<String, Object> items = new HashMap<>();

    public <T> FutureResult<T> load(String id, Class<T> type) {
        Object item = items.get(id);
        return new FutureResult<>(type.isInstance(item) ? type.cast(item) : null);
    }
}
