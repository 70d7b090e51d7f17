package org.dranetix.ipc.client;

import org.dranetix.ipc.remote.service.RemoteBinderFactory;

/**
 * Holds the bound remote service; waiters wait on {@link #lock} until it is set.
 */
public class ServiceHolder {
    public final Object lock = new Object();
    public volatile RemoteBinderFactory service;
}
