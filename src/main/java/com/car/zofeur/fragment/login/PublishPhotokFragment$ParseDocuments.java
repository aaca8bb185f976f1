package com.car.zofeur.fragment.login;

import com.car.zofeur.util.DataUtils;
import com.google.gson.h_2;

import ge.l_2;

/**
 * Turns the stored document string into an h_2 through DataUtils. The result may be null, and the
 * handler skips that case.
 */
public final class PublishPhotokFragment$ParseDocuments extends l_2 implements fe.l_2 {
    public static final PublishPhotokFragment$ParseDocuments INSTANCE = new PublishPhotokFragment$ParseDocuments();

    public PublishPhotokFragment$ParseDocuments() {
        super(1);
    }

    @Override // fe.l_2
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return (h_2) DataUtils.INSTANCE.fromString(it, h_2.class);
    }
}
