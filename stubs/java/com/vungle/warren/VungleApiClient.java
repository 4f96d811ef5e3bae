// Stand-in for the Vungle SDK (com.vungle).
package com.vungle.warren;

public class VungleApiClient {
}
