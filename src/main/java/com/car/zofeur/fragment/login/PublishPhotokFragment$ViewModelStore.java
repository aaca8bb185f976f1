package com.car.zofeur.fragment.login;

import androidx.fragment.app.b1_2;

import fe.a_2;

import ge.l_2;

import vd.e_2;

public final class PublishPhotokFragment$ViewModelStore extends l_2 implements a_2 {
    public final e_2 storeOwnerLazy;

    public PublishPhotokFragment$ViewModelStore(e_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    /**
     * Resolves the owner from storeOwnerLazy on each call and returns that owner's view model
     * store.
     */
    @Override // fe.a_2
    public final Object invoke() {
        return b1_2.a(this.storeOwnerLazy).getViewModelStore();
    }
}
