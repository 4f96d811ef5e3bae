// Stand-in for the Moloco SDK (com.moloco.sdk).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class MraidActivity {
}
