// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
    }
}
