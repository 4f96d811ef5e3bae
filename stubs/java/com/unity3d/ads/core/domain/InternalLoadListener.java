// Stand-in for the Unity Ads SDK (com.unity3d).
package com.unity3d.ads.core.domain;

/** Told about ad loads inside the SDK. */
public interface InternalLoadListener {
}
