// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads).
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
