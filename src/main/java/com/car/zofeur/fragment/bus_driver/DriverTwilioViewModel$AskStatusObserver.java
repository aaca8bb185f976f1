package com.car.zofeur.fragment.bus_driver;

import androidx.lifecycle.Observer;

import fe.l_2;

import ge.g_2;
import ge.k_2;

import vd.a_2;

/**
 * Wraps AskStatusHandler as an observer. Equality and hash come from the handler, so two wrappers
 * around one handler count as the same observer.
 */
public final class DriverTwilioViewModel$AskStatusObserver implements Observer, g_2 {
    public final l_2 handler;

    public DriverTwilioViewModel$AskStatusObserver(DriverTwilioViewModel$AskStatusHandler handler) {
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
