/*
 * Routes activity lifecycle callbacks to a target chosen by the kind given at construction,
 * casting target to the type each kind uses: uy for 2, AdMessageRouter for 3, SessionManager for
 * 4, while kinds 0 and 1 post tasks built from this adapter. Kind 2 debounces pauses: a pause
 * posts an ActivityShowTask to the handler in uy.c after 500 ms, and the created, started,
 * resumed, save-state, stopped and destroyed callbacks all clear that handler's queue. Kind 3
 * forwards resume and pause to the router as events carrying activity info. Target must match
 * kind, or the first matching callback throws ClassCastException.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.internal.ads.uy;

public final class ActivityLifecycleAdapter extends ActivityCallbacks {
    public final Object target;
    /**
     * Picks the branch each callback takes and the type target is cast to; values outside 0 to 4
     * make every callback a no-op.
     */
    public final int kind;

    public ActivityLifecycleAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 2:
                ((Handler) ((uy) this.target).c).removeCallbacksAndMessages(null);
                return;
            default:
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 2:
                ((Handler) ((uy) this.target).c).removeCallbacksAndMessages(null);
            default:
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 2:
                uy state = (uy) this.target;
                // The listener in b is told only when flag a is set, and the flag is cleared first
                // so a second resume does not notify again.
                if (state.a) {
                    state.a = false;
                    ((ActivityVisibilityListener) state.b).onActivityHidden(activity);
                }

                ((Handler) state.c).removeCallbacksAndMessages(null);
                return;
            case 3:
                AdMessageRouter router = (AdMessageRouter) this.target;
                router.dispatchCallback(EventKeys.ACTIVITY_RESUMED, AdMessageRouter.buildActivityInfo(router, activity));
            default:
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 2:
                ((Handler) ((uy) this.target).c).removeCallbacksAndMessages(null);
            default:
        }
    }

    @Override
    public void onActivityShown(Activity activity) {
        switch (this.kind) {
            // Kind 1 posts a ReloadTask built on this adapter, while kind 4 restarts the session
            // manager directly.
            case 1:
                Dispatcher.post(new ReloadTask(this));
                break;
            case 4:
                ((SessionManager) this.target).restart();
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 2:
                uy state = (uy) this.target;
                ((Handler) state.c).postDelayed(new ActivityShowTask(state, activity), 500L);
                return;
            case 3:
                AdMessageRouter router = (AdMessageRouter) this.target;
                router.dispatchCallback(EventKeys.ACTIVITY_PAUSED, AdMessageRouter.buildActivityInfo(router, activity));
            default:
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 2:
                ((Handler) ((uy) this.target).c).removeCallbacksAndMessages(null);
            default:
        }
    }

    @Override
    public void onActivityHidden(Activity activity) {
        switch (this.kind) {
            case 1:
                Dispatcher.post(new SessionRefresh(this));
                break;
            case 4:
                SessionManager manager = (SessionManager) this.target;
                // The report is posted only when testMode was set, and the flag is reset either
                // way, so the next hidden callback reports nothing unless it is set again.
                if (manager.testMode) {
                    Dispatcher.post(new ReportTask(manager));
                }

                manager.testMode = false;
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                // Kind 0 flushes reports on the main thread when an activity is destroyed.
                Dispatcher.runOnMainThread(new ReportFlushTask(this));
                return;
            case 2:
                ((Handler) ((uy) this.target).c).removeCallbacksAndMessages(null);
            default:
        }
    }
}
