/*
 * Returns the server data of the first argument, cast to AdData; the call context goes unused.
 */
package app.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

public final class ServerDataGetter implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((AdData) list.get(0)).getServerData();
    }
}
