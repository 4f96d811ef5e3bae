/*
 * Forwards Android activity lifecycle and visibility callbacks to an AdMessageRouter. Each
 * callback packs its own parameters into an argument list and passes them with an action name to
 * report. Shown and hidden events are reported for every activity. The other lifecycle events are
 * reported only when AdMessageRouter.isActivityAllowed accepts the activity against
 * ignoredActivities. report hands each event to the router first, then posts a PlacementTask with
 * the same action and arguments to the Dispatcher.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;

import app.text.MessageFormatter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityLifecycleListener extends ActivityCallbacks {

    /**
     * Router that receives every reported event. The same router is passed to isActivityAllowed
     * when filtering.
     */
    public final AdMessageRouter tracker;

    /**
     * Passed unchanged to isActivityAllowed on each filtered callback. Only the reference is
     * stored, so later changes the caller makes to this list affect the checks that follow.
     */
    public final ArrayList ignoredActivities;

    public ActivityLifecycleListener(final AdMessageRouter router, final ArrayList filter) {
        tracker = router;
        ignoredActivities = filter;
    }

    /**
     * The session key comes from MessageFormatter.format applied to the action, and the router is
     * called with the flags true and false. The PlacementTask is posted only after that call
     * returns, so the router sees the event first. If the router call throws, nothing is posted.
     */
    public void report(final String action, final List args) {
        final String sessionKey = MessageFormatter.format("", "", action);
        AdMessageRouter.loadAdWithCallback(tracker, sessionKey, true, false, args);
        Dispatcher.post(new PlacementTask(this, action, args));
    }

    @Override
    public void onActivityShown(final Activity a) {
        // Shown and hidden skip the isActivityAllowed check, so they arrive even for activities
        // that the filter would exclude.
        report(StringFog.decrypt("", ""), Collections.singletonList(a));
    }

    @Override
    public void onActivityHidden(final Activity a) {
        report(StringFog.decrypt("", ""), Collections.singletonList(a));
    }

    @Override
    public void onActivityCreated(final Activity a, final Bundle saved) {
        // The saved-state Bundle is added as a second argument, so args has two elements here.
        // Android passes null for it on a first creation, so the list may contain a null.
        if (AdMessageRouter.isActivityAllowed(tracker, a, ignoredActivities))
            report(StringFog.decrypt("", ""), Arrays.asList(a, saved));
    }

    @Override
    public void onActivityDestroyed(final Activity a) {
        if (AdMessageRouter.isActivityAllowed(tracker, a, ignoredActivities))
            report(StringFog.decrypt("", ""), Collections.singletonList(a));
    }

    @Override
    public void onActivityPaused(final Activity a) {
        if (AdMessageRouter.isActivityAllowed(tracker, a, ignoredActivities))
            report(StringFog.decrypt("", ""), Collections.singletonList(a));
    }

    @Override
    public void onActivityResumed(final Activity a) {
        if (AdMessageRouter.isActivityAllowed(tracker, a, ignoredActivities))
            report(StringFog.decrypt("", ""), Collections.singletonList(a));
    }

    @Override
    public void onActivitySaveInstanceState(final Activity a, final Bundle outState) {
        // As in onActivityCreated, the list carries two elements, the activity and the Bundle
        // being filled.
        if (AdMessageRouter.isActivityAllowed(tracker, a, ignoredActivities))
            report(StringFog.decrypt("", ""), Arrays.asList(a, outState));
    }

    @Override
    public void onActivityStarted(final Activity a) {
        if (AdMessageRouter.isActivityAllowed(tracker, a, ignoredActivities))
            report(StringFog.decrypt("", ""), Collections.singletonList(a));
    }

    @Override
    public void onActivityStopped(final Activity a) {
        if (AdMessageRouter.isActivityAllowed(tracker, a, ignoredActivities))
            report(StringFog.decrypt("", ""), Collections.singletonList(a));
    }
}
