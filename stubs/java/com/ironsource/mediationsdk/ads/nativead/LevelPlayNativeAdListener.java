// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk.ads.nativead;

public interface LevelPlayNativeAdListener {
}
