/*
 * Takes each parsed documents value from the preference LiveData and passes it, with the fragment,
 * to LoginViewModel.setDocuments. A null value is skipped, so setDocuments never receives null
 * from here.
 */
package com.car.zofeur.fragment.login;

import com.google.gson.h_2;

import kotlin.jvm.internal.Lambda;

public final class PublishPhotokFragment$DocumentsHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PublishPhotokFragment fragment;

    public PublishPhotokFragment$DocumentsHandler(PublishPhotokFragment publishPhotokFragment) {
        super(1);
        this.fragment = publishPhotokFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        h_2 it = (h_2) obj;
        if (it != null) {
            this.fragment.getLoginViewModel().setDocuments(this.fragment, it);
        }
        return kotlin.Unit.INSTANCE;
    }
}
