/*
 * Gathers network risk signals for one Context and packages them as an AdRequestConfig2. collect
 * runs three boolean probes: the VPN capability of the active network, a listed interface name,
 * and a non-blank system property. It adds code 30, 31 or 32 for each probe that holds. It then
 * reads the carrier, the network type and the interface names and writes a JSON summary. Every
 * helper catches its own failures and falls back to false, null, an empty list or a constant
 * string, so one failing probe does not stop the others. The two name arrays are static, shared by
 * all instances, and only read here.
 */
package app.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONObject;

public final class NetworkSignalCollector implements RiskCollector {
    /**
     * Names matched with startsWith against each lowercased interface name, after the exact names
     * fail.
     */
    public static final String[] prefixNames = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    /**
     * Names matched by exact equality against each lowercased interface name; these are checked
     * first for each interface.
     */
    public static final String[] exactNames = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public final Context context;

    public NetworkSignalCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdRequestConfig2 collect() {
        Context context = this.context;
        // Collects the numeric codes of the probes that fired; the last AdRequestConfig2 argument
        // is true only when this list is empty.
        ArrayList arrayList = new ArrayList();
        boolean vpnActive = isVpnActive(context);
        if (vpnActive) {
            arrayList.add(30);
        }
        boolean interfaceMatched = hasListedInterface();
        if (interfaceMatched) {
            arrayList.add(31);
        }
        boolean propertySet = isSystemPropertySet();
        if (propertySet) {
            arrayList.add(32);
        }
        String carrier = getCarrier(context);
        String networkType = getNetworkType(context);
        getSimCountry(context);
        List allNetworkInterfaceNames = getAllNetworkInterfaceNames();
        // If any put below throws, the payload keeps this fallback string, while the codes
        // gathered above are still returned.
        String str = StringFog.decrypt("", "");
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringFog.decrypt("", ""), vpnActive);
            jSONObject.put(StringFog.decrypt("", ""), networkType);
            jSONObject.put(StringFog.decrypt("", ""), propertySet);
            // Only whether a carrier name exists is recorded, not the name itself.
            jSONObject.put(StringFog.decrypt("", ""), carrier != null);
            // Stores the interface count; a lookup failure yields an empty list and so records 0.
            jSONObject.put(StringFog.decrypt("", ""), allNetworkInterfaceNames.size());
            str = jSONObject.toString();
        } catch (Exception unused) {
        }
        // Example: with the VPN probe and the property probe true, the codes are [30, 32] and the
        // flag is false; with no probe true, the codes are [] and the flag is true.
        return new AdRequestConfig2(str, null, arrayList, arrayList.isEmpty());
    }

    /**
     * Returns every interface name as reported, without lowercasing. A null enumeration or any
     * exception yields Collections.emptyList, which is immutable.
     */
    public static List getAllNetworkInterfaceNames() {
        try {
            Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            while (networkInterfaces.hasMoreElements()) {
                arrayList.add(((NetworkInterface) networkInterfaces.nextElement()).getName());
            }
            return arrayList;
        } catch (Exception unused) {
            return Collections.emptyList();
        }
    }

    // True when the active network lacks the NOT_VPN capability.
    private static boolean isVpnActive(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            // getActiveNetwork needs API 23, so older devices report false without checking.
            if (connectivityManager != null && Build.VERSION.SDK_INT >= 23) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // Capability 15 is NET_CAPABILITY_NOT_VPN. A missing active network or
                        // missing capabilities is treated as no VPN.
                        return !networkCapabilities.hasCapability(15);
                    }
                    return false;
                }
                return false;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Lowercases each interface name and returns true at the first exact or prefix match, ending
     * the scan early. A null enumeration or any exception gives false.
     */
    private static boolean hasListedInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return false;
            }
            while (networkInterfaces.hasMoreElements()) {
                String lowerCase = networkInterfaces.nextElement().getName().toLowerCase();
                for (String str : exactNames) {
                    if (lowerCase.equals(str)) {
                        return true;
                    }
                }
                for (String str2 : prefixNames) {
                    if (lowerCase.startsWith(str2)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * True only when the named JVM system property exists and is not blank. Whitespace-only values
     * count as unset, and any exception, such as a SecurityException, gives false.
     */
    private static boolean isSystemPropertySet() {
        try {
            String property = System.getProperty(StringFog.decrypt("", ""));
            return (property == null || property.trim().isEmpty()) ? false : true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns the network operator name, or null when the service is missing, the name is blank or
     * a call throws; collect only uses whether the result is null.
     */
    private static String getCarrier(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
            if (telephonyManager != null) {
                String networkOperatorName = telephonyManager.getNetworkOperatorName();
                if (networkOperatorName == null || networkOperatorName.trim().isEmpty()) {
                    return null;
                }
                return networkOperatorName;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Below API 23 it returns the lowercased type name from NetworkInfo. From 23 on it tests
     * transports in a fixed order: Wi-Fi (1), cellular (0), ethernet (3), Bluetooth (2), then VPN
     * (4). A network with both the Wi-Fi and VPN transports therefore returns the string for
     * transport 1.
     */
    private static String getNetworkType(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            if (connectivityManager == null) {
                return StringFog.decrypt("", "");
            }
            if (Build.VERSION.SDK_INT < 23) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return StringFog.decrypt("", "");
                }
                String typeName = activeNetworkInfo.getTypeName();
                return typeName != null ? typeName.toLowerCase() : StringFog.decrypt("", "");
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return StringFog.decrypt("", "");
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return StringFog.decrypt("", "");
            }
            if (networkCapabilities.hasTransport(1)) {
                return StringFog.decrypt("", "");
            }
            if (networkCapabilities.hasTransport(0)) {
                return StringFog.decrypt("", "");
            }
            return networkCapabilities.hasTransport(3) ? StringFog.decrypt("", "") : networkCapabilities.hasTransport(2) ? StringFog.decrypt("", "") : networkCapabilities.hasTransport(4) ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        } catch (Throwable unused) {
            return StringFog.decrypt("", "");
        }
    }

    private static String getSimCountry(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
            if (telephonyManager != null) {
                String simCountryIso = telephonyManager.getSimCountryIso();
                if (simCountryIso != null) {
                    simCountryIso.trim();
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }
}
