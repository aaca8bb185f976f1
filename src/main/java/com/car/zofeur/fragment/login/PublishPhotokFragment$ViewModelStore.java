/*
 * Returns the ViewModelStore of the owner resolved from the shared lazy. LoginViewModel is
 * therefore kept in that owner's store, which here is the fragment's own.
 */
package com.car.zofeur.fragment.login;

import androidx.fragment.app.b1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class PublishPhotokFragment$ViewModelStore extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public PublishPhotokFragment$ViewModelStore(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return b1_2.a(this.storeOwnerLazy).getViewModelStore();
    }
}
