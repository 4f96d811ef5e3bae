// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
}
