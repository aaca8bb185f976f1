package com.car.zofeur.fragment.login;

import com.google.gson.h_2;

import ge.l_2;

public final class PublishPhotokFragment$DocumentsHandler extends l_2 implements fe.l_2 {
    public final PublishPhotokFragment fragment;

    public PublishPhotokFragment$DocumentsHandler(PublishPhotokFragment publishPhotokFragment) {
        super(1);
        this.fragment = publishPhotokFragment;
    }

    /**
     * A null parse result is ignored, so setDocuments is never called with null.
     */
    @Override // fe.l_2
    public final Object invoke(Object obj) {
        h_2 it = (h_2) obj;
        if (it != null) {
            this.fragment.getLoginViewModel().setDocuments(this.fragment, it);
        }
        return vd.l_2.a;
    }
}
