/*
 * Builds, once at class initialization, an insertion-ordered and read-only map from resolved names
 * to lists of ClassInfoProvider pairs. Each map key comes from a chain of BridgeBase.resolveName
 * calls that starts from a fresh constant, and the last call's result is used in the put.
 * isClassAvailable tells whether a provider's class can be loaded, and it turns any Throwable into
 * false.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdapterClassRegistry {
    public static final String KEY =
            StringFog.decrypt("", "");

    /**
     * Read-only, insertion-ordered map whose values are fixed-size two-element provider lists.
     */
    public static final Map ADAPTER_REGISTRY;

    /**
     * Fixed-size list of three constants, from Arrays.asList.
     */
    public static final List KEYS =
            Arrays.asList(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));

    /**
     * The class check branches on BridgeBase's class name: one side loads the class by the
     * provider's name, and the other delegates to the provider's own loadClass.
     */
    public static boolean isClassAvailable(ClassInfoProvider adapterInfo) {
        try {
            if (BridgeBase.class.getName().equals("")) {
                String adapterName = adapterInfo.getName();
                AppConfig instance = ManagerBase.getInstance();
                final JSONObject reflectionConfig;
                // The shared config object is read while holding the instance's monitor and then
                // used after the lock is released.
                synchronized (instance) {
                    reflectionConfig = (JSONObject) instance.a;
                }
                // If there is no config, or keyFlag4 is false or absent, the lookup falls through
                // to the initializing form below.
                if (reflectionConfig != null
                        && reflectionConfig.optBoolean(instance.keyFlag4, false)) {
                    // Look the class up without initializing it
                    Class.forName(adapterName, false, AdapterClassRegistry.class.getClassLoader());
                } else {
                    // This form of Class.forName initializes the class, so its static initializers
                    // run here.
                    Class.forName(adapterName);
                }
            } else {
                adapterInfo.loadClass();
            }
        } catch (Throwable e) {
            // Any Throwable counts as unavailable, including ClassNotFoundException,
            // NoClassDefFoundError and errors thrown by static initializers.
            return false;
        }
        return true;
    }

    static {
        // A LinkedHashMap keeps the order of the puts, so readers see the groups in the order they
        // are added here.
        Map adapterRegistry = new LinkedHashMap();
        String key = StringFog.decrypt("", "");
        // Each resolveName call gets an empty provider array, the map being built and the previous
        // key, and its result feeds the next call in the chain.
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        // The last resolveName result of the chain becomes the key, and the value is a fixed-size
        // two-provider list.
        adapterRegistry.put(
                BridgeBase.resolveName(
                        new ClassInfoProvider[]{},
                        adapterRegistry,
                        key,
                        "",
                        ""),
                Arrays.asList(new ClassInfoProvider[]{
                        new VungleAdapter(0),
                        new VungleClientConfig(0)}));
        // The key is reset from a fresh constant, so the second group starts its own chain instead
        // of going on from the first.
        key = StringFog.decrypt("", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        adapterRegistry.put(
                BridgeBase.resolveName(
                        new ClassInfoProvider[]{},
                        adapterRegistry,
                        key,
                        "",
                        ""),
                Arrays.asList(new ClassInfoProvider[]{
                        new ProviderAdapter(),
                        new OguryRewardConfig()}));
        // The third group also starts a new chain, which is shorter than the first two.
        key = StringFog.decrypt("", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        key = BridgeBase.resolveName(new ClassInfoProvider[]{}, adapterRegistry, key, "", "");
        adapterRegistry.put(
                BridgeBase.resolveName(
                        new ClassInfoProvider[]{},
                        adapterRegistry,
                        key,
                        "",
                        ""),
                Arrays.asList(new ClassInfoProvider[]{
                        new NetworkAdapterInfo(),
                        new ProviderInfo()}));


        // The published map is read-only; the lists inside are fixed-size but were not wrapped.
        ADAPTER_REGISTRY = Collections.unmodifiableMap(adapterRegistry);
    }
}
