/*
 * Decides which ActivityMode applies to an Activity, keyed by the activity's fully qualified class
 * name. getConfigFor checks a copy of activityConfigCache first. It then checks the map that
 * loadConfigs builds lazily from the request config's JSON, and otherwise falls back to the
 * manager's default mode. One shared instance comes from getInstance, and every public method
 * synchronizes on it, so lookups and the one-time load do not interleave.
 */
package app.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ActivityConfigRegistry {
   public static ActivityConfigRegistry instance;
   public final HashMap activityConfigCache = new HashMap();
   public HashMap activityConfigs;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   static {
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
   }

   public static synchronized ActivityConfigRegistry getInstance() {
      if (instance == null) {
         instance = new ActivityConfigRegistry();
      }

      return instance;
   }

   /**
    * The map is built only on the first call. The field is first set to an empty HashMap, then
    * replaced by a LinkedHashMap from each JSON key to its parsed mode. If no config or JSON
    * object is available, the empty map stays and later calls return it without trying again.
    */
   public final synchronized HashMap loadConfigs() {
      if (this.activityConfigs == null) {
         this.activityConfigs = new HashMap();
         AdRequestConfig cfg = (AdRequestConfig)ManagerBase.getInstance().b;
         JSONObject cfgObj;
         if (cfg != null) {
            // The object under TAG_SECONDARY in extras wins; params is used only when that entry
            // is absent or is not a JSON object.
            cfgObj = cfg.extras.optJSONObject(AdRequestConfig.TAG_SECONDARY);
            if (cfgObj == null) {
               cfgObj = cfg.params;
            }
         } else {
            cfgObj = null;
         }

         if (cfgObj != null) {
            LinkedHashMap configs = new LinkedHashMap();
            Iterator keys = cfgObj.keys();

            while(keys.hasNext()) {
               String key = (String)keys.next();
               configs.put(key, ActivityMode.fromString(cfgObj.optString(key)));
            }

            this.activityConfigs = configs;
         }
      }

      return this.activityConfigs;
   }

   public final synchronized boolean isSecondaryMode(Activity activity) {
      return ActivityMode.SECONDARY == this.getConfigFor(activity);
   }

   public final synchronized boolean isTertiaryMode(Activity activity) {
      return ActivityMode.TERTIARY == this.getConfigFor(activity);
   }

   /**
    * An entry in the cache copy beats a loaded entry for the same class name. With neither entry,
    * or with a null activity, the manager's default mode string is parsed instead.
    */
   public final synchronized ActivityMode getConfigFor(Activity activity) {
      if (activity != null) {
         String className = activity.getClass().getName();
         if (this.getActivityConfigsCopy().containsKey(className)) {
            return (ActivityMode)this.getActivityConfigsCopy().get(className);
         }

         if (this.loadConfigs().containsKey(className)) {
            return (ActivityMode)this.loadConfigs().get(className);
         }
      }

      return ActivityMode.fromString(ManagerBase.getInstance().getDefaultActivityMode());
   }

   public final synchronized HashMap getActivityConfigsCopy() {
      return new HashMap(this.activityConfigCache);
   }
}
