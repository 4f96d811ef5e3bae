// Stand-in for the Mintegral SDK (com.mbridge.msdk).
package com.mbridge.msdk;

public class MBridgeSDK {
}
