package com.car.zofeur.fragment.login;

import androidx.lifecycle.Observer;

import fe.l_2;

import ge.g_2;
import ge.k_2;

import vd.a_2;

/**
 * Observer wrapper around the documents handler. Equality and hash follow the handler, so two
 * wrappers around one handler compare equal.
 */
public final class PublishPhotokFragment$DocumentsObserver implements Observer, g_2 {
    public final l_2 handler;

    public PublishPhotokFragment$DocumentsObserver(PublishPhotokFragment$DocumentsHandler handler) {
        this.handler = handler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof g_2)) {
            return k_2.a(this.handler, ((g_2) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // ge.g_2
    public final a_2<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
