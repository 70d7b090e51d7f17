/*
 * Hands Android's binding callbacks to a shared holder: a connection converts the binder to the
 * remote factory interface, stores it and wakes a waiting thread, while a disconnection clears it.
 */
package org.dranetix.ipc.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.ipc.remote.service.RemoteBinderFactory;

public class ServiceLinkConnection implements ServiceConnection {
    public final ServiceHolder holder;

    public ServiceLinkConnection(ServiceHolder serviceHolder) {
        this.holder = serviceHolder;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.holder.service = RemoteBinderFactory.Stub.asInterface(iBinder);
        // Wake up whoever is waiting for the service to be bound
        synchronized (this.holder.lock) {
            // notify wakes a single thread waiting on this lock, so only one waiter resumes for
            // each connection.
            this.holder.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.holder.service = null;
    }
}
