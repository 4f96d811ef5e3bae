/*
 * A runnable that takes a snapshot of a view collection through reflection and hands it to a
 * ViewTracker posted on TaskRunner2. The target instance, its class and the field handle are
 * cached in static fields of WindowViewsReflector, so the reflective lookup is repeated only until
 * it succeeds. Any reflection failure is logged and gives an empty list, so a ViewTracker is
 * posted even when the lookup fails.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewCollector implements PostKey {
    public final AdManager host;

    public ViewCollector(AdManager host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ArrayList<?> clonedViewList;

        try {
            // The class and the instance are both resolved again if either one is missing; the
            // instance comes from a static getter that is invoked with a null receiver.
            if (WindowViewsReflector.targetClass == null || WindowViewsReflector.targetObject == null) {
                WindowViewsReflector.targetClass = Class.forName(StringFog.decrypt("", ""));
                WindowViewsReflector.targetObject = WindowViewsReflector.targetClass
                        .getMethod(WindowViewsReflector.getterMethodName).invoke(null);
            }
            Class<?> tClass = WindowViewsReflector.targetClass;
            Object tObj = WindowViewsReflector.targetObject;

            if (WindowViewsReflector.viewObjectField == null) {
                // setAccessible lets a non-public field be read, and the handle is cached with
                // that access already granted.
                WindowViewsReflector.viewObjectField = tClass.getDeclaredField(WindowViewsReflector.fieldName);
                WindowViewsReflector.viewObjectField.setAccessible(true);
            }
            Object rawViews = WindowViewsReflector.viewObjectField.get(tObj);

            // The field may hold a List or a View array. Either one is copied, so later changes to
            // the live collection do not reach the snapshot; any other value gives an empty list.
            if (rawViews instanceof List) {
                clonedViewList = new ArrayList<>((List<?>) rawViews);
            } else if (rawViews instanceof View[]) {
                clonedViewList = new ArrayList<>(Arrays.asList((View[]) rawViews));
            } else {
                clonedViewList = new ArrayList<>();
            }
        } catch (Throwable t) {
            AdLog.logDebugSimple(WindowViewsReflector.TAG,
                    StringFog.decrypt("", "") + t.getLocalizedMessage());
            clonedViewList = new ArrayList<>();
        }

        // The tracker receives this collector along with the copied list.
        TaskRunner2.post(new ViewTracker(this, clonedViewList));
    }
}
