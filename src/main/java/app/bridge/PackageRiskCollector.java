/*
 * Checks whether any package from three fixed name lists is installed and reports the result as an
 * AdRequestConfig2. Each list is probed with findInstalled, and a non-empty hit list adds code 40,
 * 41 or 42 for the first, second and third list. The names found are written, per list, into a
 * JSON details string. The result's last argument is true only when no list had a hit.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PackageRiskCollector implements RiskCollector {
    public final Context context;
    public static final String[] firstPackageGroup = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public static final String[] secondPackageGroup = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public static final String[] thirdPackageGroup = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    public PackageRiskCollector(Context context) {
        this.context = context;
    }

    /**
     * Queries PackageManager once per name. A name counts as installed when getPackageInfo returns
     * without throwing, while not-found and security failures skip it. Input order is kept, and a
     * name repeated in the input would be listed twice.
     */
    public final ArrayList findInstalled(String[] packageNames) {
        PackageManager packageManager = this.context.getPackageManager();
        ArrayList arrayList = new ArrayList();
        for (String next : packageNames) {
            try {
                packageManager.getPackageInfo(next, 0);
                arrayList.add(next);
            } catch (PackageManager.NameNotFoundException | SecurityException unused) {
            }
        }
        return arrayList;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdRequestConfig2 collect() {
        // Codes are added in list order, so hits in only the first and third lists yield [40, 42].
        ArrayList arrayList = new ArrayList();
        ArrayList firstInstalled = findInstalled(firstPackageGroup);
        if (!firstInstalled.isEmpty()) {
            arrayList.add(Integer.valueOf(40));
        }
        ArrayList secondInstalled = findInstalled(secondPackageGroup);
        if (!secondInstalled.isEmpty()) {
            arrayList.add(Integer.valueOf(41));
        }
        ArrayList thirdInstalled = findInstalled(thirdPackageGroup);
        if (!thirdInstalled.isEmpty()) {
            arrayList.add(Integer.valueOf(42));
        }
        String details;
        try {
            JSONObject detailsJson = new JSONObject();
            // Each found list is copied into a JSONArray, so a list with no hits is written as an
            // empty array.
            detailsJson.put(StringFog.decrypt("", ""), new JSONArray(firstInstalled));
            detailsJson.put(StringFog.decrypt("", ""), new JSONArray(secondInstalled));
            detailsJson.put(StringFog.decrypt("", ""), new JSONArray(thirdInstalled));
            details = detailsJson.toString();
        } catch (Exception unused) {
            // On JSON failure the details fall back to a fixed string, and the codes are
            // unaffected.
            details = StringFog.decrypt("", "");
        }
        return new AdRequestConfig2(details, null, arrayList, arrayList.isEmpty());
    }
}
