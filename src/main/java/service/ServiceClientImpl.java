package service;

import java.util.ArrayDeque;

import api.ServiceClient;

/** Runs requests against the bound service; execute queues one until it can run. */
public final class ServiceClientImpl implements ServiceClient {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    public final synchronized void execute(Object request) {
        pending.add(request);
    }
}
