/*
 * Turns activity lifecycle callbacks into tasks for TaskRunner2, and finds the WebViews inside a
 * target activity. The create, destroy, resume, save-state and stop callbacks choose synchronous
 * dispatch when config.enabled is true and asynchronous dispatch otherwise. The shown, hidden,
 * paused and started callbacks use plain dispatch. The view hooks return the activity's content
 * view, a fresh ActivityViewTracker and the handler itself as event host.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActivityCallbackHandler extends ViewStateManager
        implements ActivityStateListener {

    public static final String KEY =
            StringFog.decrypt("", "");

    public static final String SECONDARY_KEY =
            StringFog.decrypt("", "");

    /**
     * Every dispatch-choosing callback reads enabled, isTargetActivity reads required, and
     * collectViews reads priority, url and configValues, so this must be assigned before any of
     * those run.
     */
    public AdUnitConfig config;

    /**
     * Class that isTargetActivity matches against; while it is null, no activity counts as a
     * target.
     */
    public Class targetActivityClass;

    public ActivityLifecycleAdapter adapterListener;

    /** Config request of the handler, replaced when the same activity config comes again. */
    public app.compat.DeferredResult deferredResult;

    /** Takes the events of the activity's WebViews. */
    public ChainedEventHandler eventHandler;

    /**
     * Cleared by handleFinishing before it detaches.
     */
    public boolean isRegistered;

    public boolean isPaused;

    public boolean wasShown;

    public boolean isFinishing;

    public ActivityCallbackHandler(app.compat.DeferredResult configFetcher) {
        super(configFetcher);
    }

    @Override
    public final void onActivityShown(Activity activity) {
        TaskRunner2.dispatch(new ActivityResumeTask2(this, activity));
    }

    @Override
    public final void onActivityHidden(Activity activity) {
        TaskRunner2.dispatch(new ActivityHideTask(this, activity));
    }

    @Override
    public final void onActivityCreated(
            Activity activity,
            Bundle savedInstanceState) {
        // A new task object is built on every callback, so each one captures its own activity and
        // bundle.
        ActivityCreateTask callBack = new ActivityCreateTask(this, activity, savedInstanceState);

        if (config.enabled) {
            TaskRunner2.dispatchSync(callBack);
        } else {
            TaskRunner2.dispatchAsync(callBack);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityDestroyTask callBack = new ActivityDestroyTask(this, activity);

        if (config.enabled) {
            TaskRunner2.dispatchSync(callBack);
        } else {
            TaskRunner2.dispatchAsync(callBack);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner2.dispatch(new ActivityPauseTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ResumeDispatchTask callBack = new ResumeDispatchTask(this, activity);

        if (config.enabled) {
            TaskRunner2.dispatchSync(callBack);
        } else {
            TaskRunner2.dispatchAsync(callBack);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(
            Activity activity,
            Bundle outState) {
        ActivityStateTask callBack = new ActivityStateTask(this, activity, outState);

        if (config.enabled) {
            TaskRunner2.dispatchSync(callBack);
        } else {
            TaskRunner2.dispatchAsync(callBack);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        TaskRunner2.dispatch(new ActivityCheckTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityFinishTask callBack = new ActivityFinishTask(this, activity);

        if (config.enabled) {
            TaskRunner2.dispatchSync(callBack);
        } else {
            TaskRunner2.dispatchAsync(callBack);
        }
    }

    @Override
    public final View createView(Object context) {
        // The context must be an Activity or the cast throws; android.R.id.content is the root
        // that holds the activity's own layout.
        return ((Activity) context).findViewById(android.R.id.content);
    }

    @Override
    public final WebViewTracker2 createState() {
        // Each call returns a new tracker instance, so no tracker state is shared between calls.
        return new ActivityViewTracker();
    }

    @Override
    public final void collectViews(Object context, ArrayList views) {
        Activity activityContext = (Activity) context;
        Class<WebView> clazz = WebView.class;
        AdUnitConfig config = this.config;
        // Matches are appended to the caller's list, and the search is limited to WebView
        // instances using the priority, url and value set from the current config.
        ViewConstants.findViewsInActivity(activityContext, clazz, config.priority, config.url, false, false, null, config.configValues, views);
    }

    @Override
    public final AdEventHost createTracker() {
        // The handler serves as its own event host and implements ActivityStateListener too, so
        // one object takes both view events and lifecycle events.
        return this;
    }

    /** Drops the tracking of a finishing target activity. */
    public final void handleFinishing(Activity activity) {
        // The registration flag is cleared first, so the handler already reads as unregistered
        // while the inherited detach runs.
        this.isRegistered = false;
        detach(activity);
    }

    /**
     * For example, with a target of BaseActivity and an activity of SubActivity extends
     * BaseActivity, required true gives false because the classes differ, and required false gives
     * true through isAssignableFrom.
     */
    public static boolean isTargetActivity(
            ActivityCallbackHandler tracker,
            Activity activity) {
        Class c = activity.getClass();
        Class c2 = tracker.targetActivityClass;
        if(c2 != null) {
            if (tracker.config.required) {
                return c2.equals(c);
            } else {
                return c2.isAssignableFrom(c);
            }
        }

        return false;
    }
}
