/*
 * Holds what an ad service works with: the context, a read-only copy of the given ad list, new
 * device-ID and root-detection helpers, and one single-thread executor that runs submitted tasks
 * one at a time in submission order. A static read-only table maps event names to numeric types,
 * each 1 or 2. Every field is final and set once, either in the constructor or when the class
 * loads.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdServiceManager {
  public static final Map EVENT_TYPES;
  public final List adList;
  public final DeviceIdManager deviceIdManager;
  public final RootDetector rootDetector;
  public final ExecutorService executor;
  public final Context context;

  public AdServiceManager(Context context, List adList) {
    DeviceIdManager deviceIdManager = new DeviceIdManager();
    RootDetector rootDetector = new RootDetector();
    this.context = context;
    this.deviceIdManager = deviceIdManager;
    this.rootDetector = rootDetector;
    // The list is copied into a new ArrayList before wrapping, so later changes to the caller's
    // list do not show through here.
    this.adList = Collections.unmodifiableList(new ArrayList(adList));
    this.executor = Executors.newSingleThreadExecutor();
  }

  static {
    Map eventTypes = new HashMap();
    String eventName1 = StringFog.decrypt("" ,"");
    Integer value1 = 1;
    Map tempMap = eventTypes;
    // value0 refers to the same Integer as value1, so the third put below also maps its name to 1.
    Integer value0 = value1;
    tempMap.put(eventName1, value1);
    String eventName2 = StringFog.decrypt("" ,"");
    Integer value2 = 2;
    tempMap.put(eventName2, value2);
    tempMap.put(StringFog.decrypt("" ,"") , value0);
    tempMap.put(StringFog.decrypt("" ,"") , value2);
    // Once wrapped, any put on this map throws UnsupportedOperationException.
    EVENT_TYPES = Collections.unmodifiableMap(tempMap);
  }
}
