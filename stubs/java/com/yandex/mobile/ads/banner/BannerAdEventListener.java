// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads).
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
