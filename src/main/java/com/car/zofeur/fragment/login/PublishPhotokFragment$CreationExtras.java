/*
 * Supplies the creation extras for LoginViewModel in PublishPhotokFragment, taken from the store
 * owner resolved through the shared lazy.
 */
package com.car.zofeur.fragment.login;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class PublishPhotokFragment$CreationExtras extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public PublishPhotokFragment$CreationExtras(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        m1_2 owner = b1_2.a(this.storeOwnerLazy);
        // Only an owner that is a q_2 gives its default extras. Any other owner leads to the
        // constant j2.a_2.a_3.b instead.
        q_2 ownerWithDefaults = owner instanceof q_2 ? (q_2) owner : null;
        return ownerWithDefaults != null ? ownerWithDefaults.getDefaultViewModelCreationExtras() : j2.a_2.a_3.b;
    }
}
