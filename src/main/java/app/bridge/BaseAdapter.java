package app.bridge;

import java.util.HashMap;

/**
 * The specifier of an ad network that the scripts reach only through reflection: it adds no
 * functions of its own, reports no SDK version, and resolves class names the default way.
 */
public final class BaseAdapter extends BridgeBase2 {
    public BaseAdapter(String tag) {
        super(tag);
        this.handlers = getHandlers();
    }

    @Override
    public final String computeName() {
        return null;
    }

    @Override
    public final HashMap getHandlers() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }
}
