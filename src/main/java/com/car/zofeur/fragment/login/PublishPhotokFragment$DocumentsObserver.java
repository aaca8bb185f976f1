package com.car.zofeur.fragment.login;

import androidx.lifecycle.l0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

/**
 * Observer wrapper around the documents handler. Equality and hash follow the handler, so two
 * wrappers around one handler compare equal.
 */
public final class PublishPhotokFragment$DocumentsObserver implements l0_2, FunctionAdapter {
    public final Function1 handler;

    public PublishPhotokFragment$DocumentsObserver(PublishPhotokFragment$DocumentsHandler handler) {
        this.handler = handler;
    }

    @Override // androidx.lifecycle.l0_2
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof l0_2) && (obj instanceof FunctionAdapter)) {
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
