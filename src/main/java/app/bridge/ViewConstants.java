package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

/** Walks view trees for the views the scripts and trackers look for. */
public final class ViewConstants {
    /** Scratch rectangle for visibility checks made on the main thread. */
    public static final Rect sharedRect = new Rect();

    private ViewConstants() {
    }

    /**
     * Adds to {@code result} the views under {@code root} (the root included) that pass
     * {@link #isTrackable}. {@code firstOnly} stops at the first match; {@code deep} also
     * searches inside a matching view. Returns true when the search stopped at a match.
     */
    public static boolean findViews(View root, Class clazz, Object filter, boolean firstOnly, boolean deep,
                                    List include, List exclude, List result) {
        return findViews(root, clazz, filter, -1, firstOnly, deep, include, exclude, result);
    }

    /**
     * Like {@link #findViews(View, Class, Object, boolean, boolean, List, List, List)} from the
     * activity's window; {@code maxDepth} below 0 searches the whole tree, {@code className}
     * (when set) is the start of the class names to match.
     */
    public static boolean findViewsInActivity(Activity activity, Class clazz, int maxDepth, String className,
                                              boolean firstOnly, boolean deep, List include, List exclude,
                                              List result) {
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        return findViews(window.getDecorView(), clazz, className, maxDepth, firstOnly, deep, include, exclude, result);
    }

    private static boolean findViews(View view, Class clazz, Object filter, int depth, boolean firstOnly, boolean deep,
                                     List include, List exclude, List result) {
        if (view == null) {
            return false;
        }
        boolean matched = isTrackable(view, clazz, filter, include, exclude);
        if (matched) {
            result.add(view);
            if (firstOnly) {
                return true;
            }
            if (!deep) {
                return false;
            }
        }
        if (depth == 0 || !(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (findViews(group.getChildAt(i), clazz, filter, depth - 1, firstOnly, deep, include, exclude, result)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the view is of {@code clazz}, its class name starts with {@code filter} (when that
     * is a string), with one of the {@code include} names (when given), and with none of the
     * {@code exclude} names.
     */
    public static boolean isTrackable(View view, Class clazz, Object filter, List include, List exclude) {
        if (view == null || (clazz != null && !clazz.isInstance(view))) {
            return false;
        }
        String name = view.getClass().getName();
        if (filter instanceof String && !((String) filter).isEmpty() && !name.startsWith((String) filter)) {
            return false;
        }
        if (include != null && !include.isEmpty() && !startsWithAny(name, include)) {
            return false;
        }
        return exclude == null || !startsWithAny(name, exclude);
    }

    private static boolean startsWithAny(String name, List prefixes) {
        for (Object prefix : prefixes) {
            if (prefix != null && name.startsWith(prefix.toString())) {
                return true;
            }
        }
        return false;
    }

    /** The activity a view is shown in, or null. */
    public static Activity findActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
