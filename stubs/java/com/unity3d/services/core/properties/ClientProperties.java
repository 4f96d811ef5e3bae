// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.services.core.properties;

public final class ClientProperties {
    private static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
