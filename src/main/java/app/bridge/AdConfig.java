package app.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's init parameters: the ids of the app and the user, the settings read from the
 * host's config and the host's metadata, sent along with the device info.
 */
public final class AdConfig {
    public String primaryId;
    public String fallbackId;
    public String extraId;
    public String initializationSource;
    public boolean coppa;
    public Object deviceIdType;
    public final Map<String, String> extraJson = new HashMap<>();
    public boolean userIdGenerated;
    public int sessionCount;
    public String buildNumber;
    public String platformName;
    public String sessionToken;
    public String token;
}
