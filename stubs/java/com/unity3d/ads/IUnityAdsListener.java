// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.ads;

public interface IUnityAdsListener {
}
