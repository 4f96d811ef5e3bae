// Stand-in for the InMobi SDK (com.inmobi).
package com.inmobi.media;

public class Df {
}
