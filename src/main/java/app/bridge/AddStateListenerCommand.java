/*
 * Adds the second argument as a state listener on the Smaato AdInteractor given first, and always
 * returns null; the listener must be a StateMachine.Listener or the cast fails.
 */
package app.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

public final class AddStateListenerCommand implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdInteractor interactor = (AdInteractor) args.get(0);
        Object listener = args.get(1);
        interactor.addStateListener((StateMachine.Listener) listener);
        Object result = null;
        return result;
    }
}
