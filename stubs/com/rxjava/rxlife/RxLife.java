// Replacement for RxLife (com.rxjava.rxlife), not served by any registry: only what this app calls.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {}

    /** toLifecycle(owner): the subscription is disposed when the owner reaches ON_DESTROY. */
    public static <T> ObservableConverter<T, f_2<T>> c(LifecycleOwner owner) {
        return upstream -> new f_2<>(upstream, owner);
    }
}
