package app.util;

import app.bridge.BridgeBase;

import java.util.Comparator;

/** Orders the keys of a version mapping by version, lowest first. */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return BridgeBase.compareVersions((String) first, (String) second);
    }
}
