/*
 * Records where a touch landed. It rounds the event's raw screen coordinates and rejects points
 * outside the screen size. Otherwise it stores a TimingInfo with wall-clock time, the coordinates
 * and elapsed realtime as the target's last touch, under the target's lock.
 */
package app.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchLocationTask extends ErrorReportingTask {
   public final TouchOverlayManager target;
   public final MotionEvent event;

   public TouchLocationTask(TouchOverlayManager target, MotionEvent event) {
      this.target = target;
      this.event = event;
   }

   @Override
   public void execute2() {
      try {
         // Raw coordinates are relative to the screen, not the view; Math.round turns 10.5 into 11
         // and -0.4 into 0, so a slightly negative reading passes the check.
         int x = Math.round(this.event.getRawX());
         int y = Math.round(this.event.getRawY());
         String deviceInfoTag = DeviceInfo.TAG;
         // Touches outside the screen bounds are logged and ignored.
         if (x < 0 || y < 0 || x > JsonUtils.toJsonObject(DeviceInfo.getScreenSize(), false).optInt(DeviceInfo.widthKey) || y > JsonUtils.toJsonObject(DeviceInfo.getScreenSize(), false).optInt(DeviceInfo.heightKey)) {
            AdLog.logErrorSimple(StringFog.decrypt("", ""), StringFog.decrypt("", "") + x + StringFog.decrypt("", "") + y + StringFog.decrypt("", ""));
            return;
         }

         String constantsTag = StringConstants.KEY;
         // Elapsed realtime is stored next to wall time because it does not jump when the system
         // clock is changed.
         TimingInfo info = new TimingInfo(Calendar.getInstance().getTimeInMillis(), x, y, SystemClock.elapsedRealtime());
         synchronized(this.target) {
            this.target.lastTouchInfo = info;
         }
      } catch (Throwable e) {
         BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
      }
   }
}
