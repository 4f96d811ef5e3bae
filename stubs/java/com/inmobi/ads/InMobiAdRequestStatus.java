// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
