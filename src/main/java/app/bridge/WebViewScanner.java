/*
 * Finds WebViews in view trees and attaches a tracker to each new one, following rules from a
 * ScannerConfig built from JSON. The constructor registers a lifecycle listener with AdManager.
 * trackView resolves the host class, checks the current activity and the excluded list, then
 * queues a ViewVisibilityTask on the main thread. scanViews filters candidate views by package
 * prefix and an optional condition, then either handles each view directly or searches it for
 * WebViews. attachedViews is shared by both scan paths to skip views already handled, and
 * unregisterListeners undoes registration when class lookup fails.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.layout.ViewLayoutListener;
import app.worm.TaggedHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewScanner extends ViewScannerBase {
    /**
     * Weak keys let discarded WebViews be collected without explicit removal; each tracked WebView
     * maps to its tracker.
     */
    public final WeakHashMap trackers = new WeakHashMap<>();
    /**
     * Views and WebViews already handled, used to skip repeats; every value is this scanner.
     */
    public final WeakHashMap attachedViews = new WeakHashMap<>();
    /**
     * Views carrying layoutListener, all detached in unregisterListeners.
     */
    public final WeakHashMap layoutViews = new WeakHashMap<>();
    public ScannerConfig config = new ScannerConfig();
    /**
     * Resolved from config.hostClassName on the first trackView call and reused after that.
     */
    public Class hostClass;
    /**
     * When set, its first item is the condition and its second the router used to filter views in
     * scanViews; when null, both the prefix and condition filters are skipped.
     */
    public TaggedHolder checkContext;
    public final ArrayList viewList = new ArrayList<>();
    public final ViewAttachListener lifecycleCallback;
    public final ViewLayoutListener layoutListener;
    public static final String TAG = StringFog.decrypt("", "");

    public WebViewScanner(JSONObject object, TaggedHolder holder) {
        this.config = new ScannerConfig(object);
        this.checkContext = holder;
        this.layoutListener = new ViewLayoutListener(this, 1);
        this.lifecycleCallback = new ViewAttachListener(this, 0);
        // Registered here; unregisterListeners is the matching removal.
        AdManager.getInstance().addListener(this.lifecycleCallback);
    }

    @Override
    public final String getActivityName(Object target) {
        Activity activity = (Activity) target;
        String name = null;
        return name;
    }

    public final void unregisterListeners() {
        this.delegate = null;
        AdManager.getInstance().removeListener(this.lifecycleCallback);
        WeakHashMap views = this.layoutViews;
        // Keys are copied before clearing so each view can still have its layout listener removed
        // after the map is empty.
        HashSet snapshot = new HashSet(views.keySet());
        views.clear();
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            view.removeOnLayoutChangeListener(this.layoutListener);
        }

    }

    public final void trackView(View view) {
        String message;
        try {
            // Class.forName runs only while hostClass is null; a failure goes to the catch, which
            // unregisters this scanner.
            if (this.hostClass == null) {
                this.hostClass = Class.forName(this.config.hostClassName);
            }

            Activity current = ActivityTracker.getInstance().getCurrentActivity();
            // With no current activity nothing is queued.
            if (current != null) {
                // An empty exclusion list skips the lookup of the view's owning activity.
                if (this.config.excludedActivities.isEmpty()) {
                    Dispatcher.runOnMainThread(new ViewVisibilityTask(this, current, view));
                } else {
                    Activity owner = ViewConstants.findActivity(view);
                    // A view with no owning activity is still tracked; only views owned by a
                    // listed activity class are skipped.
                    if (owner != null && this.config.excludedActivities.contains(owner.getClass().getName())) {
                        // views of excluded activities are skipped
                    } else {
                        Dispatcher.runOnMainThread(new ViewVisibilityTask(this, current, view));
                    }
                }
            }
        } catch (Throwable e) {
            // Logs the host class name with the error, then detaches all listeners so later
            // lifecycle events stop reaching this scanner.
            message = StringFog.decrypt("", "") + this.config.hostClassName + StringFog.decrypt("", "") + e.getLocalizedMessage();
            AdLog.logErrorSimple(TAG, message);
            this.unregisterListeners();
        }
    }

    public static void scanViews(WebViewScanner scanner, ArrayList views) {
        // Dereferences scanner, so a null scanner fails before any view is examined.
        scanner.getClass();

        WeakHashMap attached = scanner.attachedViews;

        outer:
        for (int index = 0; index < views.size(); ++index) {
            View view = (View) views.get(index);
            ScannerConfig config = scanner.config;
            if (scanner.checkContext != null) {
                ArrayList prefixes = config.packagePrefixes;
                // A null or empty prefix list accepts every package.
                if (prefixes != null && !prefixes.isEmpty()) {
                    String packageName = view.getClass().getPackage().getName();
                    Iterator iterator = prefixes.iterator();

                    // the view's package must start with one of the listed prefixes (at most three segments)
                    while (true) {
                        // Running out of prefixes without a match skips this view through continue
                        // outer.
                        if (!iterator.hasNext()) {
                            continue outer;
                        }

                        String entry = (String) iterator.next();
                        String prefix = null;
                        if (!TextUtils.isEmpty(entry)) {
                            List parts = Arrays.asList(entry.split(StringFog.decrypt("", "")));
                            // An entry that splits into more than three parts is cut to its first
                            // three, rejoined with the decoded separator; for example, a five-part
                            // entry keeps parts 0 to 2.
                            if (parts.size() > 3) {
                                prefix = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            } else {
                                prefix = entry;
                            }
                        }

                        // An empty entry leaves prefix null and never matches.
                        if (!TextUtils.isEmpty(prefix) && packageName.startsWith(prefix)) {
                            break;
                        }
                    }
                }

                TaggedHolder holder = scanner.checkContext;
                ExpressionNode condition = (ExpressionNode) holder.first;
                AdMessageRouter router = (AdMessageRouter) holder.second;
                Environment environment = router.bridgeContext;
                List single = Collections.singletonList(view);
                // The condition is given the router's environment and a one-item list holding the
                // view, and a result that is not truthy skips the view.
                boolean passed = condition.evaluate(environment, environment.context, router, single).isTruthy();
                if (!passed) {
                    continue;
                }
            }

            boolean direct = config.directViews;
            String filterList = config.filters;
            if (direct) {
                Object known = attached.get(view);
                // On the first sighting the view is recorded and handled; later sightings are
                // handled again only when reportRepeated is set.
                if (known == null) {
                    attached.put(view, scanner);
                    scanner.handleView(new JSONObject(), view, null);
                } else if (config.reportRepeated) {
                    scanner.handleView(new JSONObject(), view, null);
                }
            } else {
                Class webViewClass = WebView.class;
                ArrayList found = new ArrayList();
                // Searches the view's descendants for WebViews using the configured mode, limit
                // and filter; the view itself is added if it is a WebView.
                ViewConstants.findViews(view, webViewClass, null, false, config.searchMode, config.searchLimit, config.searchFilter, found);
                if (view instanceof WebView) {
                    found.add((WebView) view);
                }

                Iterator iterator = found.iterator();

                while (iterator.hasNext()) {
                    WebView webView = (WebView) iterator.next();
                    Object known = attached.get(webView);
                    // Only unseen WebViews whose class name starts with the configured prefix get
                    // a tracker; the others are not recorded, so they are checked again on each
                    // scan.
                    if (known == null && webView.getClass().getName().startsWith(config.webViewClassPrefix)) {
                        WebViewTracker2 tracker = new RootViewResolver();
                        scanner.trackers.put(webView, tracker);
                        String informId = config.informId;
                        List filters = null;
                        // An empty filters string leaves sessionList null.
                        if (!TextUtils.isEmpty(filterList)) {
                            filters = Arrays.asList(filterList.split(StringFog.decrypt("", "")));
                        }

                        boolean enabled = config.trackerEnabled;
                        boolean strict = config.trackerStrict;
                        boolean informFlag = config.informFlag;
                        tracker.trackingEnabled = enabled;
                        tracker.informEntry = new StringFlagEntry(informId, informFlag);
                        tracker.loggingEnabled = strict;
                        tracker.sessionList = filters;
                        tracker.host = new CallbackAdapter(scanner);
                        tracker.registerView(webView);
                        // The tracking id is the WebView's hashCode in hex; for example, 255 gives
                        // ff.
                        tracker.trackingId = Integer.toHexString(webView.hashCode());
                        // The WebView is marked as attached only after its tracker is set up, so
                        // an exception above leaves it unmarked.
                        attached.put(webView, scanner);
                    }
                }
            }
        }

    }
}
