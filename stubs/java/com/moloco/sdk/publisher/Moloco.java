// Stand-in for the Moloco SDK (com.moloco.sdk).
package com.moloco.sdk.publisher;

public final class Moloco {
    public static final Moloco INSTANCE = new Moloco();

    private Moloco() {
    }
}
