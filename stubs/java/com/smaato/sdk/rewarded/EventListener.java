// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.rewarded;

public interface EventListener {
}
