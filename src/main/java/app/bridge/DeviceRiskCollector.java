/*
 * Scores the device for signs of a weak or emulated environment and returns the findings as an
 * AdRequestConfig2. collect() runs a fixed series of checks: processor count, total memory, timing
 * jitter of a small benchmark, product and model blocklists, build fingerprint substrings, sensor
 * count and battery temperature. Each check that fires adds its own integer code, from 50 to 56,
 * to a list. The raw measurements are also packed into a JSON details string, and the result's
 * last argument is true only when no check fired.
 */
package app.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DeviceRiskCollector implements RiskCollector {
    public final Context context;
    /**
     * Substrings that isEmulator() matches against Build.PRODUCT, ignoring case.
     */
    public static final String[] productBlocklist = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    /**
     * Substrings that isEmulator() matches against Build.MODEL, ignoring case.
     */
    public static final String[] modelBlocklist = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    public DeviceRiskCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Runs the checks in a fixed order and appends codes in that order. For example, a device that
     * fails only the memory and sensor checks yields [51, 55].
     */
    @Override
    public final AdRequestConfig2 collect() {
        Context ctx = this.context;
        ArrayList arrayList = new ArrayList();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Fewer than three cores adds code 50, so a 2-core device is flagged and a 4-core one is
        // not.
        if (availableProcessors < 3) {
            arrayList.add(Integer.valueOf(50));
        }
        // Stays 0 if the memory service is missing or throws, so that failure path also trips the
        // under-1024 MB check below.
        long totalMemoryMb = 0;
        try {
            android.app.ActivityManager activityManager = (android.app.ActivityManager) ctx.getSystemService(StringFog.decrypt("", ""));
            if (activityManager != null) {
                android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // totalMem is in bytes, and dividing by 1048576 (2^20) gives whole megabytes. For
                // example, 3221225472 bytes becomes 3072 MB.
                totalMemoryMb = memoryInfo.totalMem / 1048576;
            }
        } catch (Exception unused) {
        }
        if (totalMemoryMb < 1024) {
            arrayList.add(Integer.valueOf(51));
        }
        long[] performanceBenchmark = performanceBenchmark();
        long meanNanos = performanceBenchmark[0];
        long varianceNanos = performanceBenchmark[1];
        // Flags when the standard deviation divided by the mean exceeds 0.5. For example, mean
        // 2000 ns and variance 1,440,000 give a square root of 1200 and a ratio of 0.6, so code 52
        // is added. The positivity tests skip the {0, -1} and {0, 0} results.
        if (varianceNanos > 0 && meanNanos > 0 && Math.sqrt(varianceNanos) / meanNanos > 0.5d) {
            arrayList.add(Integer.valueOf(52));
        }
        if (isEmulator()) {
            arrayList.add(Integer.valueOf(53));
        }
        // Lower-cased so the substring tests below ignore case.
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        if (fingerprint.contains(StringFog.decrypt("", "")) || fingerprint.contains(StringFog.decrypt("", ""))) {
            arrayList.add(Integer.valueOf(54));
        }
        int sensorCount = getSensorCount();
        // getSensorCount returns 0 on failure, so a missing sensor service also counts as fewer
        // than five sensors.
        if (sensorCount < 5) {
            arrayList.add(Integer.valueOf(55));
        }
        int batteryTemp = getBatteryTemp();
        // Only the exact raw value 250 adds code 56. The -1 failure value does not.
        if (batteryTemp == 250) {
            arrayList.add(Integer.valueOf(56));
        }
        JSONObject emulatorInfo = new JSONObject();
        try {
            String emulatorKey = StringFog.decrypt("", "");
            // Recomputes the combined result of the checks behind codes 53 and 54: true if either
            // the blocklists or the fingerprint substrings matched.
            boolean emulatorLike = true;
            if (!isEmulator()) {
                String lowerFingerprint = Build.FINGERPRINT.toLowerCase();
                if (!lowerFingerprint.contains(StringFog.decrypt("", "")) && !lowerFingerprint.contains(StringFog.decrypt("", ""))) {
                    emulatorLike = false;
                }
            }
            emulatorInfo.put(emulatorKey, emulatorLike);
        } catch (Exception unused2) {
        }
        String details;
        try {
            JSONObject detailsJson = new JSONObject();
            detailsJson.put(StringFog.decrypt("", ""), availableProcessors);
            detailsJson.put(StringFog.decrypt("", ""), totalMemoryMb);
            detailsJson.put(StringFog.decrypt("", ""), varianceNanos);
            detailsJson.put(StringFog.decrypt("", ""), sensorCount);
            detailsJson.put(StringFog.decrypt("", ""), batteryTemp);
            // Reads the flag back with a false default, so if the put above failed, the details
            // report false.
            detailsJson.put(StringFog.decrypt("", ""), emulatorInfo.optBoolean(StringFog.decrypt("", ""), false));
            details = detailsJson.toString();
        } catch (Exception unused3) {
            // On JSON failure the details fall back to a fixed string, while the code list is
            // still returned unchanged.
            details = StringFog.decrypt("", "");
        }
        // Arguments are the details string, a null second field, the code list, and a flag that is
        // true only when the list is empty.
        return new AdRequestConfig2(details, null, arrayList, arrayList.isEmpty());
    }

    /**
     * Returns true at the first product or model blocklist entry found as a substring, ignoring
     * case. Otherwise it returns false.
     */
    public static boolean isEmulator() {
        String product = Build.PRODUCT.toLowerCase();
        String model = Build.MODEL;
        for (String productEntry : productBlocklist) {
            if (product.contains(productEntry.toLowerCase())) {
                return true;
            }
        }
        for (String modelEntry : modelBlocklist) {
            if (model.toLowerCase().contains(modelEntry.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registering a null receiver returns the current sticky broadcast without subscribing to
     * later ones. The extra is read with -1 as its default, and -1 is also returned when no
     * broadcast exists or the call throws.
     */
    private int getBatteryTemp() {
        try {
            Intent registerReceiver = this.context.registerReceiver(null, new IntentFilter(StringFog.decrypt("", "")));
            if (registerReceiver != null) {
                return registerReceiver.getIntExtra(StringFog.decrypt("", ""), -1);
            }
            return -1;
        } catch (Exception unused) {
            return -1;
        }
    }

    private int getSensorCount() {
        try {
            SensorManager sensorManager = (SensorManager) this.context.getSystemService(StringFog.decrypt("", ""));
            if (sensorManager != null) {
                // Type -1 is Sensor.TYPE_ALL, so this counts every sensor the device reports.
                return sensorManager.getSensorList(-1).size();
            }
            return 0;
        } catch (Exception unused) {
            return 0;
        }
    }

    // Times five runs of a small loop; returns {mean, variance} in nanoseconds, or {0, -1} on failure.
    private long[] performanceBenchmark() {
        // Five fixed samples. Both the mean and the variance divide by 5, so this is a population
        // variance.
        long[] timings = new long[5];
        try {
            for (int i = 0; i < 5; i++) {
                long nanoTime = System.nanoTime();
                long sum = 0;
                // Sums k*k for k from 0 to 9999, which always ends at 333,283,335,000. The
                // Long.MIN_VALUE comparison below reads the sum but does not match it.
                for (int k = 0; k < 10000; k++) {
                    sum += (long) k * k;
                }
                timings[i] = System.nanoTime() - nanoTime;
                if (sum == Long.MIN_VALUE) {
                    throw new RuntimeException(StringFog.decrypt("", ""));
                }
            }
            double total = 0.0d;
            for (long timing : timings) {
                total += timing;
            }
            double mean = total / 5.0d;
            // A zero mean returns {0, 0}, which the caller's positivity tests ignore.
            if (mean == 0.0d) {
                return new long[]{0, 0};
            }
            int i = 0;
            double squaredDeviations = 0.0d;
            while (i < 5) {
                double deviation = timings[i] - mean;
                squaredDeviations += deviation * deviation;
                i++;
            }
            // Both values are truncated to whole nanoseconds. For example, timings 1000, 1000,
            // 1000, 1000 and 2000 give mean 1200 and variance 160000.
            return new long[]{(long) mean, (long) (squaredDeviations / 5.0d)};
        } catch (Exception unused) {
            return new long[]{0, -1};
        }
    }
}
