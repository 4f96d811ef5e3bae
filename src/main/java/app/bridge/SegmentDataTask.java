/*
 * Sends the host app's user segment to the session as a command. The JSON body starts from the
 * segment's custom data and adds each standard field that is set. Before the ad manager is
 * initialized, a remote error is logged instead. When the session holder is null, the segment is
 * dropped without any log.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentDataTask extends ErrorReportingTask {
  public final AdManager2 owner;
  public final ISAdQualitySegment segment;

  public SegmentDataTask(AdManager2 owner, ISAdQualitySegment segment) {
    super();
    this.owner = owner;
    this.segment = segment;
  }

  @Override
  public final void execute2() {
    AdManager2 adManager;
    AdManager2 manager = adManager = this.owner;
    boolean initialized;
    // Only the initialized flag is read under the manager's lock; building and sending run without
    // it.
    synchronized (adManager) {
      initialized = manager.initialized;
    }

    if (!initialized) {
      AdLog.logErrorRemote(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    } else {
      androidx.core.graphics.d_2 sessionHolder = this.owner.sessionHolder;
      if (sessionHolder != null) {
        ISAdQualitySegment segment = this.segment;
        SessionManager session = (SessionManager) sessionHolder.a;
        String command = StringFog.decrypt("", "");
        // Standard fields are put after the custom data, so a custom key with the same name is
        // overwritten.
        JSONObject data = new JSONObject(segment.getCustomData());

        // A JSONException stops adding further fields, but the fields already added are still
        // sent.
        try {
          if (!TextUtils.isEmpty(segment.getName())) {
            data.put(StringFog.decrypt("", ""), segment.getName());
          }

          // Each field has its own "unset" marker: -1 for age and level, -1.0 for purchases total,
          // 0 for creation date, null for isPaying, and empty or null for the strings.
          if (segment.getAge() != -1) {
            data.put(StringFog.decrypt("", ""), segment.getAge());
          }

          if (!TextUtils.isEmpty(segment.getGender())) {
            data.put(StringFog.decrypt("", ""), segment.getGender());
          }

          if (segment.getLevel() != -1) {
            data.put(StringFog.decrypt("", ""), segment.getLevel());
          }

          if (segment.getIsPaying() != null) {
            data.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
          }

          if (segment.getInAppPurchasesTotal() != -1.0D) {
            data.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
          }

          if (segment.getUserCreationDate() != 0L) {
            data.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
          }
        } catch (JSONException e) {
        }

        session.sendCommand(command, data, null, null);
      }

    }
  }
}
