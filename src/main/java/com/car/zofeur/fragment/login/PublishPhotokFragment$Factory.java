/*
 * Produces the ViewModelProvider factory used to create LoginViewModel in PublishPhotokFragment.
 * It resolves the store owner from the shared lazy each time it is invoked.
 */
package com.car.zofeur.fragment.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b1_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class PublishPhotokFragment$Factory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy storeOwnerLazy;

    public PublishPhotokFragment$Factory(Fragment fragment, Lazy storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    // Prefer the store owner's factory, otherwise fall back to the fragment's
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        j1_2.b_2 defaultViewModelProviderFactory;
        m1_2 owner = b1_2.a(this.storeOwnerLazy);
        q_2 ownerWithDefaults = owner instanceof q_2 ? (q_2) owner : null;
        // The fragment's own factory is used both when the owner is not a q_2 and when that owner
        // returns null.
        if (ownerWithDefaults == null || (defaultViewModelProviderFactory = ownerWithDefaults.getDefaultViewModelProviderFactory()) == null) {
            j1_2.b_2 defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
            // Fails with NullPointerException if the fragment also returns no factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory2;
        }
        return defaultViewModelProviderFactory;
    }
}
