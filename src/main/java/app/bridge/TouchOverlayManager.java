/*
 * Places invisible overlay layouts on top of app view hierarchies to observe touches, and forwards
 * copies of touch events to a posted task. A lazily created singleton holds a weak map of the
 * overlays it added, the registered view-attach listener and the latest touch timing.
 * addOverlayListener registers the listener with AdManager, and removeAllOverlays detaches every
 * tracked overlay and unregisters it. addOverlayIfNeeded decides, per view group and activity
 * mode, whether to add an overlay directly or through a task posted to the main thread.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class TouchOverlayManager {

    public static TouchOverlayManager instance;
    public static final String TAG = StringFog.decrypt("", "");

    public ViewAttachListener listener;
    /**
     * Weak keys let overlay views be collected once nothing else holds them. Values are
     * placeholder objects, so the map acts as a weak set.
     */
    public final WeakHashMap overlays = new WeakHashMap<>();
    /**
     * Starts out with -1 in every field.
     */
    public TimingInfo lastTouchInfo = new TimingInfo(-1L, -1, -1, -1L);

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    public static void dispatchTouch(TouchOverlayManager manager, MotionEvent event) {
        try {
            // The event is copied because the task runs later, after the caller may have reused or
            // recycled the original.
            MotionEvent copy = MotionEvent.obtain(event);
            TaskRunner2.postNow(new TouchLocationTask(manager, copy));
        } catch (Throwable exception) {
            String message = StringFog.decrypt("", "");
            BridgeBase.log(TAG, message, exception, false);
        }
    }

    public static void addOverlayIfNeeded(TouchOverlayManager manager, ViewGroup parentView, LayoutChangeListener listener) {
        try {
            // Scans the children and returns without adding an overlay when every child is a
            // TextView. The first child of another type ends the scan. A group with no children
            // goes straight on.
            if (parentView.getChildCount() != 0) {
                int index = 0;
                while (true) {
                    // nothing to do when every child is a TextView
                    if (index >= parentView.getChildCount()) {
                        return;
                    }
                    View child = parentView.getChildAt(index);
                    if (!(child instanceof TextView)) {
                        break;
                    }
                    index++;
                }
            }
        } catch (Throwable throwable) {
            String tag = TAG;
            String message = StringFog.decrypt("", "");
            AdLog.logErrorDetailed(tag, tag, message, throwable, null, false);
        }
        AppConfig configStore = ManagerBase.getInstance();
        JSONObject data;
        synchronized (configStore) {
            data = (JSONObject) configStore.a;
        }
        // Window filtering applies only when this config flag is set.
        if (data.optBoolean(StringFog.decrypt("", ""), false)) {
            ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
            if (layoutParams instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) layoutParams;
                int type = windowParams.type;
                int flags = windowParams.flags;
                int mask = 0x10;
                // skip untouchable windows and system overlays
                if ((flags & mask) != 0) {
                    return;
                }
                if (type == 2005 || type == 2003 || type == 2038) {
                    return;
                }
            }
        }
        Activity activity = ViewConstants.findActivity(parentView);
        // In secondary mode, the overlay is added at once unless a view with the overlay id is
        // already present, which keeps repeated calls from stacking overlays. In tertiary mode,
        // the work is posted to the main thread with a new TouchDispatcher. Activities in neither
        // mode get no overlay.
        if (ActivityConfigRegistry.getInstance().isSecondaryMode(activity)) {
            int overlayId = 160766228;
            View existingOverlay = parentView.findViewById(overlayId);
            if (existingOverlay == null) {
                manager.addOverlayView(parentView, listener);
            }
        } else if (ActivityConfigRegistry.getInstance().isTertiaryMode(activity)) {
            TouchDispatcher dispatcher = new TouchDispatcher(manager, 1);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new AddOverlayTask(manager, parentView, dispatcher, listener));
        }
    }

    /**
     * Does nothing unless a listener is registered. Otherwise it removes each tracked overlay that
     * still has a ViewGroup parent, clears the map and drops the listener, so addOverlayListener
     * can register a fresh one.
     */
    public final synchronized void removeAllOverlays() {
        if (listener != null) {
            Iterator iterator = overlays.keySet().iterator();
            while (iterator.hasNext()) {
                ViewGroup view = (ViewGroup) iterator.next();
                ViewParent parentViewParent = view.getParent();
                if (parentViewParent instanceof ViewGroup) {
                    ViewGroup parentViewGroup = (ViewGroup) parentViewParent;
                    parentViewGroup.removeView(view);
                }
            }
            overlays.clear();
            AdManager.getInstance().unregisterListener(listener);
            listener = null;
        }
    }

    public final synchronized void addOverlayListener() {
        // Registers at most once; calling again while a listener exists has no effect.
        if (listener == null) {
            listener = new ViewAttachListener(this, 1);
            AdManager.getInstance().registerListener(listener);
        }
    }

    public final synchronized TimingInfo getLastTouchInfo() {
        return lastTouchInfo;
    }

    public final void addOverlayView(ViewGroup view, LayoutChangeListener listener) {
        boolean allowed = ManagerBase.getInstance().isNotBlocked();
        Context context = view.getContext();

        // The blocked state is read once and passed to the overlay. Alpha 0 keeps the overlay
        // invisible while it still sits in the hierarchy.
        VisibilityOverrideLayout overlayView = new VisibilityOverrideLayout(this, context, allowed);
        overlayView.setAlpha(0.0F);

        // The map is guarded by this object's monitor, the same lock removeAllOverlays holds.
        synchronized (this) {
            Object obj = new Object();
            overlays.put(overlayView, obj);
        }

        // This is the same id that addOverlayIfNeeded searches for to detect an existing overlay.
        int id = 160766228;
        overlayView.setId(id);
        // Attaching is posted to the main thread, so the overlay is tracked in the map before it
        // joins the view tree.
        new Handler(Looper.getMainLooper()).post(new ViewAttachTask(view, overlayView, listener));
    }
}
