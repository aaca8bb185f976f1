package com.car.zofeur.fragment.login;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;

import fe.a_2;

import ge.l_2;

import vd.e_2;

public final class PublishPhotokFragment$CreationExtras extends l_2 implements a_2 {
    public final e_2 storeOwnerLazy;

    public PublishPhotokFragment$CreationExtras(e_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    /**
     * An owner that is not q_2 has no default extras, so the fixed j2.a_2.a_3.b value is returned
     * instead.
     */
    @Override // fe.a_2
    public final Object invoke() {
        m1_2 owner = b1_2.a(this.storeOwnerLazy);
        q_2 ownerWithDefaults = owner instanceof q_2 ? (q_2) owner : null;
        return ownerWithDefaults != null ? ownerWithDefaults.getDefaultViewModelCreationExtras() : j2.a_2.a_3.b;
    }
}
