/*
 * Checks the client connection's hand-off of the service to threads waiting on the holder's lock.
 * A waiter thread blocks on holder.lock until holder.service is set; onServiceConnected must store
 * the service and wake the waiter, and onServiceDisconnected must clear the service again.
 */
package org.dranetix.ipc.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;

import org.dranetix.ipc.remote.service.RemoteBinderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ServiceLinkConnectionTest {

    @Test
    public void connectedWakesWaiterWithService_disconnectedClearsIt() throws Exception {
        ServiceHolder holder = new ServiceHolder();
        ServiceLinkConnection connection = new ServiceLinkConnection(holder);
        AtomicReference<RemoteBinderFactory> seen = new AtomicReference<>();
        Thread waiter = new Thread(() -> {
            synchronized (holder.lock) {
                // The loop re-checks the service after each wake-up, so a spurious notify cannot
                // end the wait early.
                while (holder.service == null) {
                    try {
                        holder.lock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread without setting seen, which makes the
                        // assertSame below fail.
                        return;
                    }
                }
                seen.set(holder.service);
            }
        });
        // As a daemon thread, a waiter that is never woken does not keep the JVM alive.
        waiter.setDaemon(true);
        waiter.start();
        // Waits until the waiter is parked in wait(), so the service arrives after the waiter is
        // already waiting, and only a notify can release it.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        // An empty Stub subclass is a local binder, so turning its asBinder() back into the
        // interface gives this same object; the assertSame below relies on that.
        RemoteBinderFactory service = new RemoteBinderFactory.Stub() {
        };
        ComponentName name = new ComponentName("org.dranetix", "RemoteService");
        connection.onServiceConnected(name, service.asBinder());
        // Waits at most five seconds, so a waiter that is never woken fails the test instead of
        // hanging it.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertSame(service, seen.get());

        // Disconnecting must reset the shared service to null.
        connection.onServiceDisconnected(name);
        assertNull(holder.service);
    }
}
