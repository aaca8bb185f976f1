package com.car.zofeur.fragment.bus_driver;

import androidx.lifecycle.l0_2;

import fe.l_2;

import ge.g_2;
import kotlin.jvm.internal.Intrinsics;

import vd.a_2;

/**
 * Wraps AskStatusHandler as an observer. Equality and hash come from the handler, so two wrappers
 * around one handler count as the same observer.
 */
public final class DriverTwilioViewModel$AskStatusObserver implements l0_2, g_2 {
    public final l_2 handler;

    public DriverTwilioViewModel$AskStatusObserver(DriverTwilioViewModel$AskStatusHandler handler) {
        this.handler = handler;
    }

    @Override // androidx.lifecycle.l0_2
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof l0_2) && (obj instanceof g_2)) {
            return Intrinsics.areEqual(this.handler, ((g_2) obj).getFunctionDelegate());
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
