/*
 * Watches view hierarchies for descendants of a configured class and reports each match once while
 * it stays tracked. configure reads the class name from AdConfig2, loads it and registers the
 * tracker with AdManager. onViewClicked and onLayoutChange record new matches in a weak map and
 * dispatch an event keyed by the match's hex hash code, while onViewVisible removes a match and
 * sends a state event. When no match exists yet but a label is set, a layout listener on a child
 * whose class name starts with that label retries the search later.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewVisibilityTracker extends ViewStateManager implements ViewCallback, View.OnLayoutChangeListener {
    public static final String TAG = StringFog.decrypt("", "");

    public Class targetClass;
    public AdConfig2 config = new AdConfig2();
    /**
     * Keys are matched views held weakly, so a view that is garbage collected drops out. The value
     * is always Boolean.TRUE and only the key's presence matters.
     */
    public final WeakHashMap trackedViews = new WeakHashMap();

    public ViewVisibilityTracker(JSONObject configJson) {
        super(null);
        configure(configJson);
    }

    public final void configure(JSONObject configJson) {
        AdConfig2 parsedConfig = new AdConfig2(configJson);
        String className = parsedConfig.name;
        this.settings = parsedConfig;
        this.config = parsedConfig;
        try {
            // If loading the class fails, targetClass keeps its previous value (null for a new
            // tracker) and the tracker is not registered. The failure is only logged.
            this.targetClass = Class.forName(className);
            AdManager.getInstance().register(this);
        } catch (ClassNotFoundException e) {
            AdLog.logDebugSimple(TAG, StringFog.decrypt("", "") + className + StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }

    @Override
    public void onViewClicked(View view) {
        View target = findChildByClass(view, targetClass);
        if (target != null) {
            WeakHashMap map = trackedViews;
            // The containsKey check limits dispatch to once per view until onViewVisible removes
            // it.
            if (!map.containsKey(target)) {
                map.put(target, Boolean.TRUE);
                // For example, a hash code of 255 gives "ff", and a negative hash such as -1 gives
                // "ffffffff".
                String id = Integer.toHexString(target.hashCode());
                dispatch(id, new JSONObject(), target);
            }
        } else if (!TextUtils.isEmpty(config.label)) {
            View child = findChildByClassName(view, config.label);
            if (child != null) {
                child.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public void onViewVisible(View view) {
        View target = findChildByClass(view, targetClass);
        // remove returns non-null only for a recorded view, so the state event fires once per
        // recorded match, and it is sent for the view passed in rather than for the match.
        if (target != null && trackedViews.remove(target) != null) {
            sendStateEvent(view);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WeakHashMap map = trackedViews;
        try {
            // The search runs inside the child that was laid out. Without a match, the listener
            // stays attached and retries on the next layout.
            View target = findChildByClass(v, targetClass);
            if (target != null) {
                if (!map.containsKey(target)) {
                    map.put(target, Boolean.TRUE);
                    String id = Integer.toHexString(target.hashCode());
                    dispatch(id, new JSONObject(), target);
                }
                // The listener is removed once a match is found, even if that match was already
                // tracked, so later layouts don't repeat the search.
                v.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable e) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.logException(TAG, msg, e, false);
        }
        return;
    }

    @Override
    public final View createView(Object viewObj) {
        return (View) viewObj;
    }

    @Override
    public final WebViewTracker2 createState() {
        return new RootViewResolver();
    }

    @Override
    public final void collectViews(Object root, ArrayList result) {
        View view = (View) root;
        // Appends to result the WebViews under the root that match the config's source and tags.
        ViewConstants.findViews(view, WebView.class, config.source, true, false, null, config.tags, result);
    }

    @Override
    public final AdEventHost createTracker() {
        // The tracker itself acts as the event host.
        return this;
    }

    /**
     * Depth-first pre-order search: each child is tested before its descendants and before later
     * siblings, and the first match wins. The root itself is never tested, and a non-ViewGroup
     * returns null.
     */
    public static View findChildByClass(View view, Class targetClass) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // isAssignableFrom also accepts subclasses of targetClass.
                if (targetClass.isAssignableFrom(child.getClass())) {
                    return child;
                }
                View found = findChildByClass(child, targetClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findChildByClassName(View view, String name) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                String className = child.getClass().getName();
                // This is a prefix match on the fully qualified name, so "com.x" matches both
                // "com.x.Foo" and "com.xy.Bar".
                if (className.startsWith(name)) {
                    return child;
                }
                View found = findChildByClassName(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
