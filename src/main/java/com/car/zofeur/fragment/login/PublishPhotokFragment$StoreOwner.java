package com.car.zofeur.fragment.login;

import androidx.lifecycle.m1_2;

import fe.a_2;

import ge.l_2;

public final class PublishPhotokFragment$StoreOwner extends l_2 implements a_2 {
    public final a_2 ownerProducer;

    public PublishPhotokFragment$StoreOwner(PublishPhotokFragment$OwnerFragment ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * The cast fails with ClassCastException if the producer returns something that is not m1_2.
     */
    @Override // fe.a_2
    public final Object invoke() {
        return (m1_2) this.ownerProducer.invoke();
    }
}
