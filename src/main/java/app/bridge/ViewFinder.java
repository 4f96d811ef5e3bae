package app.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder extends BridgeBase {

    // The decoded values are discarded; only the calls are made.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    // Checks whether the view given as the first argument is visible on screen.
    public static boolean isViewVisible(ArrayList cmdArgs) {
        View view = (View) getArgument(cmdArgs, 0, View.class);

        Rect hitRect = ViewConstants.sharedRect;
        view.getHitRect(hitRect);
        return view.getGlobalVisibleRect(hitRect);
    }

    // Returns the first view of the given class found under the given view, or null.
    public static View findViewOfClass(ArrayList cmdArgs) {
        View search = (View) getArgument(cmdArgs, 0, View.class);
        Class clazz = (Class) getArgument(cmdArgs, 1, Class.class);
        boolean isAd = (Boolean) getArgument(cmdArgs, 2, Boolean.class);

        Rect hitRect = ViewConstants.sharedRect;
        ArrayList<View> matched = new ArrayList<>();
        ViewConstants.findViews(search, clazz, null, true, isAd, null, null, matched);

        View view = null;
        if (!matched.isEmpty()) {
            view = matched.get(0);
        }

        return view;
    }

    // Returns the content view of the given Activity.
    public static View getContentView(ArrayList cmdArgs) {
        Activity activity = (Activity) getArgument(cmdArgs, 0, Activity.class);

        Rect hitRect = ViewConstants.sharedRect;
        return activity.findViewById(android.R.id.content);
    }

    // Returns the first WebView found in the given Activity, or null.
    public static WebView findWebView(ArrayList cmdArgs) {
        Activity activity = (Activity) getArgument(cmdArgs, 0, Activity.class);

        int level = -1;
        String className = null;
        List<String> ignoreList = new ArrayList<>();

        if (cmdArgs.size() > 1) {
            level = (Integer) getArgument(cmdArgs, 1, Integer.class);
            if (cmdArgs.size() > 2) {
                className = (String) getArgument(cmdArgs, 2, String.class);
                if (cmdArgs.size() > 3) {
                    ignoreList = (List<String>) getArgument(cmdArgs, 3, List.class);
                }
            }
        }

        Class<WebView> clazz = WebView.class;

        Rect hitRect = ViewConstants.sharedRect;
        ArrayList<View> matched = new ArrayList<>();
        ViewConstants.findViewsInActivity(activity, clazz, level, className, true, false, null, ignoreList, matched);

        View webView = null;
        if (matched.size() > 0) {
            webView = matched.get(0);
        }

        return (WebView) webView;
    }

    public ViewFinder(int param) {
        super(param);
    }
}
