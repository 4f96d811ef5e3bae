// Stand-in for the Vungle SDK (com.vungle).
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
