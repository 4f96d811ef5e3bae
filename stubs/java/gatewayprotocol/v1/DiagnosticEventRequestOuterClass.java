// Stand-in for the Unity Ads SDK's gateway protocol messages (gatewayprotocol.v1).
package gatewayprotocol.v1;

import java.util.HashMap;
import java.util.Map;

public final class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
        private String placementId;
        private final Map<String, String> stringTags = new HashMap<>();

        /**
         * Gives null here, where protobuf gives an empty string.
         */
        public String getPlacementId() {
            return placementId;
        }

        public Map<String, String> getStringTagsMap() {
            return stringTags;
        }
    }
}
