/*
 * Stateless singleton that turns the stored document string into an h_2 through
 * DataUtils.fromString. PublishPhotokFragment.onCreate uses it as the mapping function for the
 * preference LiveData.
 */
package com.car.zofeur.fragment.login;

import com.car.zofeur.util.DataUtils;
import com.google.gson.h_2;

import kotlin.jvm.internal.Lambda;

public final class PublishPhotokFragment$ParseDocuments extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PublishPhotokFragment$ParseDocuments INSTANCE = new PublishPhotokFragment$ParseDocuments();

    public PublishPhotokFragment$ParseDocuments() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return (h_2) DataUtils.INSTANCE.fromString(it, h_2.class);
    }
}
