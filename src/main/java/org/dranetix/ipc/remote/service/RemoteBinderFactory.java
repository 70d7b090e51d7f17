/*
 * Binder interface for the remote service. Stub registers itself under DESCRIPTOR. asInterface
 * gives null for a null binder and returns the local object when it lives in the same process.
 * Otherwise it wraps the remote IBinder in a lambda whose asBinder returns that binder.
 */
package org.dranetix.ipc.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the remote service.
 */
public interface RemoteBinderFactory extends IInterface {

    abstract class Stub extends Binder implements RemoteBinderFactory {
        private static final String DESCRIPTOR = "org.dranetix.ipc.remote.service.RemoteBinderFactory";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteBinderFactory asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteBinderFactory) {
                return (RemoteBinderFactory) local;
            }
            // The lambda implements asBinder, the single abstract method inherited from
            // IInterface.
            return () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
