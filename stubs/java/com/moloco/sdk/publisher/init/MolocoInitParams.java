// Stand-in for the Moloco SDK (com.moloco.sdk).
package com.moloco.sdk.publisher.init;

public class MolocoInitParams {
}
