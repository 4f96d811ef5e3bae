// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
