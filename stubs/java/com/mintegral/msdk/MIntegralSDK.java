// Stand-in for the Mintegral SDK before its rename (com.mintegral.msdk).
package com.mintegral.msdk;

public class MIntegralSDK {
}
