package query;

import android.webkit.WebChromeClient;

import app.bridge.BooleanPredicate;
import app.bridge.EmptyMarker;
import app.bridge.ReflectiveAccessor;

/** Matches a field of a reflection search that holds a WebChromeClient (kind 0). */
public final class PlayGamesQuery implements BooleanPredicate {
    public final int kind;

    public PlayGamesQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(EmptyMarker marker) {
        return marker instanceof ReflectiveAccessor
                && ((ReflectiveAccessor) marker).resolveValue() instanceof WebChromeClient;
    }
}
