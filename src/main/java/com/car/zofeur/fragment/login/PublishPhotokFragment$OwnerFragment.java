/*
 * Returns the fragment it was built with, so the owner chain for LoginViewModel starts at that
 * fragment rather than at its activity.
 */
package com.car.zofeur.fragment.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PublishPhotokFragment$OwnerFragment extends Lambda implements Function0 {
    public final Fragment fragment;

    public PublishPhotokFragment$OwnerFragment(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
