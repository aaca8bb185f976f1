/*
 * Adapts DocumentsHandler to a LiveData Observer. Each onChanged value goes straight to the
 * handler, and equality and hashing follow the wrapped handler rather than the adapter instance.
 */
package com.car.zofeur.fragment.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class PublishPhotokFragment$DocumentsObserver implements Observer, FunctionAdapter {
    public final Function1 handler;

    public PublishPhotokFragment$DocumentsObserver(PublishPhotokFragment$DocumentsHandler handler) {
        this.handler = handler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter is equal when its delegate equals this
        // handler, so two adapters around one handler match. Anything else is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
