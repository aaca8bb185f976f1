package com.car.zofeur.fragment.login;

import androidx.fragment.app.Fragment;

import fe.a_2;

import ge.l_2;

/**
 * Supplies this fragment as the owner, which scopes the view model to it.
 */
public final class PublishPhotokFragment$OwnerFragment extends l_2 implements a_2 {
    public final Fragment fragment;

    public PublishPhotokFragment$OwnerFragment(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // fe.a_2
    public final Object invoke() {
        return this.fragment;
    }
}
