/*
 * Defers one of three static calls on a stored object: when invoke runs, selector 0 picks
 * BannerAd, 1 InterstitialAd, and any other value RewardedAd. The stored object must match the
 * chosen type, or the cast throws ClassCastException.
 */
package com.unity3d.ads;

import functions.Thunk;

public final class a_2 implements Thunk {
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                return BannerAd$1$1$2.b((BannerAd) obj);
            case 1:
                return InterstitialAd$1$1$2.b((InterstitialAd) obj);
            default:
                return RewardedAd$1$1$2.b((RewardedAd) obj);
        }
    }
}
