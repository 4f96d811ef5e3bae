package predicate;

import android.webkit.WebViewClient;

import app.bridge.BooleanPredicate;
import app.bridge.EmptyMarker;
import app.bridge.ReflectiveAccessor;

/** Matches a field of a reflection search that holds a WebViewClient. */
public final class DefaultBooleanPredicate implements BooleanPredicate {
    @Override
    public boolean test(EmptyMarker marker) {
        return marker instanceof ReflectiveAccessor
                && ((ReflectiveAccessor) marker).resolveValue() instanceof WebViewClient;
    }
}
