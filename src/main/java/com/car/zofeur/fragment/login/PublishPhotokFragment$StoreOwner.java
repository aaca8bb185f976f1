/*
 * Invokes the owner producer and casts the result to m1_2. PublishPhotokFragment wraps this in the
 * Lazy that the store, extras and factory lambdas share.
 */
package com.car.zofeur.fragment.login;

import androidx.lifecycle.m1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PublishPhotokFragment$StoreOwner extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public PublishPhotokFragment$StoreOwner(PublishPhotokFragment$OwnerFragment ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (m1_2) this.ownerProducer.invoke();
    }
}
