// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.interstitial;

public interface EventListener {
}
