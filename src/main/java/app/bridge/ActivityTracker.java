/*
 * Tracks the app's activities through Application lifecycle callbacks and relays every callback to
 * the registered ActivityStateListener objects. It keeps a weak reference to the most recently
 * shown activity and a weak set of started activities, and it derives app-level foreground and
 * background events from that set: foreground when a start takes the set from empty to one,
 * background when a stop empties it, with both suppressed across a configuration change. init must
 * run once to register the callbacks; until then nothing is tracked. Listeners are copied under
 * the lock before each dispatch, so callbacks run without holding it.
 */
package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
    /**
     * Lazily created singleton; getInstance is a static synchronized method, so creation is
     * guarded by the class monitor.
     */
    public static ActivityTracker instance;
    /**
     * Typed as Object, but every dispatch casts each entry to ActivityStateListener, so entries
     * must come only through addListener, which takes that type.
     */
    public final HashSet<Object> listeners;
    /**
     * Holds isChangingConfigurations from the most recent stop; while true it blocks both the
     * background event on that stop and the foreground event on the next start, so a recreate such
     * as a rotation does not look like leaving and returning to the app.
     */
    public boolean changingConfigurations;
    /**
     * Weak so the tracker never keeps a finished activity alive; the referent can be cleared,
     * which is why getCurrentActivity may return null even after an activity was seen.
     */
    public WeakReference<Activity> currentActivity;
    /**
     * Non-null only after init has run, and used as the guard that makes init register callbacks
     * just once.
     */
    public WeakReference<Application> application;
    /**
     * Used as a set of activities that are started but not yet stopped; the value is always true.
     * Weak keys let an activity that never reports a stop drop out once it is collected.
     */
    public final WeakHashMap<Activity, Boolean> activities;
    
    static {
        StringFog.decrypt("", "");
    }
    
    public ActivityTracker() {
        this.changingConfigurations = false;
        this.listeners = new HashSet<Object>();
        this.activities = new WeakHashMap<Activity, Boolean>();
    }
    
    public static synchronized ActivityTracker getInstance() {
        if (ActivityTracker.instance == null) {
            ActivityTracker.instance = new ActivityTracker();
        }
        return ActivityTracker.instance;
    }
    
    /**
     * Reads the started-activity count under the same lock that onActivityStarted and
     * onActivityStopped use to change it.
     */
    public final synchronized boolean hasActivities() {
        return this.activities.size() > 0;
    }
    
    public final void notifyBackground(final Activity activity) {
        final Iterator<Object> iterator = this.getListeners().iterator();
        while (iterator.hasNext()) {
            ((ActivityStateListener)iterator.next()).onActivityHidden(activity);
        }
    }
    
    public final void notifyForeground(final Activity activity) {
        final Iterator<Object> iterator = this.getListeners().iterator();
        while (iterator.hasNext()) {
            ((ActivityStateListener)iterator.next()).onActivityShown(activity);
        }
    }
    
    /**
     * Returns a copy made under the lock, so the notify loops iterate without holding it and a
     * listener that calls addListener during a callback does not disturb the iteration.
     */
    public final synchronized ArrayList<Object> getListeners() {
        return new ArrayList<Object>(this.listeners);
    }
    
    /**
     * The field is read once into a local, so the null check and get() act on the same reference
     * even if a lifecycle callback replaces it meanwhile.
     */
    public final Activity getCurrentActivity() {
        final WeakReference<Activity> currentActivity = this.currentActivity;
        if (currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }
    
    /**
     * Only the first call registers; later calls are ignored even with another Application. A
     * non-null activity passed here is seeded as current and as started, because callbacks
     * registered after it started will not report that start, and without it the first later start
     * would see a count of one and fire a foreground event.
     */
    public final void init(final Application application, final Activity referent) {
        synchronized (this) {
            if (this.application == null) {
                this.application = new WeakReference<Application>(application);
                if (referent != null) {
                    this.currentActivity = new WeakReference<Activity>(referent);
                    // Each time currentActivity is set, an ActivityTask for the new activity is
                    // posted to TaskRunner2.
                    TaskRunner2.post(new ActivityTask(referent));
                    synchronized (this) {
                        this.activities.put(referent, true);
                    }
                }
                // Registration happens after seeding, so callbacks never see a half-initialized
                // state.
                application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
            }
        }
    }
    
    public final synchronized void addListener(final ActivityStateListener listener) {
        this.listeners.add(listener);
    }
    
    @Override
    public final void onActivityCreated(final Activity referent, final Bundle bundle) {
        try {
            synchronized (ActivityTracker.class) {
                if (this.currentActivity == null) {
                    this.currentActivity = new WeakReference<Activity>(referent);
                    TaskRunner2.post(new ActivityTask(referent));
                    ActivityTracker.class.notifyAll();
                }
            }
            final Iterator<Object> iterator = this.getListeners().iterator();
            while (iterator.hasNext()) {
                ((ActivityStateListener)iterator.next()).onActivityCreated(referent, bundle);
            }
        }
        catch (Exception ex) {
            // Exceptions from a listener are caught and logged here, so they never propagate into
            // the framework's lifecycle dispatch, though listeners after the failing one miss this
            // event.
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), ex, false);
        }
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        try {
            final Iterator<Object> iterator = this.getListeners().iterator();
            while (iterator.hasNext()) {
                ((ActivityStateListener)iterator.next()).onActivityDestroyed(activity);
            }
        }
        catch (Exception ex) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), ex, false);
        }
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
        try {
            final Iterator<Object> iterator = this.getListeners().iterator();
            while (iterator.hasNext()) {
                ((ActivityStateListener)iterator.next()).onActivityPaused(activity);
            }
        }
        catch (Exception ex) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), ex, false);
        }
    }
    
    @Override
    public final void onActivityResumed(final Activity referent) {
        try {
            this.currentActivity = new WeakReference<Activity>(referent);
            TaskRunner2.post(new ActivityTask(referent));
            final Iterator<Object> iterator = this.getListeners().iterator();
            while (iterator.hasNext()) {
                ((ActivityStateListener)iterator.next()).onActivityResumed(referent);
            }
        }
        catch (Exception ex) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), ex, false);
        }
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        try {
            final Iterator<Object> iterator = this.getListeners().iterator();
            while (iterator.hasNext()) {
                ((ActivityStateListener)iterator.next()).onActivitySaveInstanceState(activity, bundle);
            }
        }
        catch (Exception ex) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), ex, false);
        }
    }
    
    @Override
    public final void onActivityStarted(final Activity referent) {
        try {
            if (this.currentActivity == null) {
                this.currentActivity = new WeakReference<Activity>(referent);
                TaskRunner2.post(new ActivityTask(referent));
            }
            synchronized (this) {
                // An activity whose local class name equals the decoded constant is never added to
                // the set; it still reaches listeners but can never cause a foreground or
                // background event.
                if (!referent.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    this.activities.put(referent, true);
                }
            }
            final Iterator<Object> iterator = this.getListeners().iterator();
            while (iterator.hasNext()) {
                ((ActivityStateListener)iterator.next()).onActivityStarted(referent);
            }
            if (referent.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                return;
            }
            synchronized (this) {
                // A size of 1 means this start took the set from empty to one. Example: the user
                // returns to the app and A starts, so the size becomes 1 and a foreground event
                // fires; B then starts while A is still started, the size is 2, and nothing fires.
                // After a rotation the preceding stop left changingConfigurations true, so the
                // size of 1 fires nothing.
                if (this.activities.size() == 1 && !this.changingConfigurations) {
                    this.notifyForeground(referent);
                }
            }
        }
        catch (Exception ex) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), ex, false);
        }
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
        try {
            final Iterator<Object> iterator = this.getListeners().iterator();
            while (iterator.hasNext()) {
                ((ActivityStateListener)iterator.next()).onActivityStopped(activity);
            }
            // Recorded before the size check and kept until the next stop, so the following
            // onActivityStarted sees the same value.
            this.changingConfigurations = activity.isChangingConfigurations();
            int size = -1;
            synchronized (this) {
                // Only an activity that was counted is removed, and -1 marks the case where
                // nothing was removed. Example: A is the only tracked activity and stops without a
                // configuration change, so the size becomes 0 and a background event fires; if B
                // is still started, the size is 1 and nothing fires.
                if (this.activities.containsKey(activity) && !activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    this.activities.remove(activity);
                    size = this.activities.size();
                }
                else {
                    size = -1;
                }
            }
            // The last tracked activity stopped without a configuration change
            if (size > -1 && size == 0 && !this.changingConfigurations) {
                this.notifyBackground(activity);
            }
        }
        catch (Exception ex) {
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), ex, false);
        }
    }
}
