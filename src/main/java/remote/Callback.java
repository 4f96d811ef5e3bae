package remote;

import api.ServiceClient;

/** A pending remote call: the client it runs on. */
public final class Callback {
    public ServiceClient client;
}
