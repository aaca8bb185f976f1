/*
 * Builds SoundUtil objects: get() resolves the stored Context provider and constructs a new
 * SoundUtil on each call.
 */
package com.car.zofeur.util;

import android.content.Context;

public final class SoundUtil_Factory implements inject.Provider {
    private final inject.Provider contextProvider;

    public SoundUtil_Factory(inject.Provider provider) {
        this.contextProvider = provider;
    }

    @Override // inject.Provider
    public SoundUtil get() {
        // The cast fails at this point if the provider yields something other than a Context.
        return newInstance((Context) this.contextProvider.get());
    }

    public static SoundUtil_Factory create(inject.Provider provider) {
        return new SoundUtil_Factory(provider);
    }

    public static SoundUtil newInstance(Context context) {
        return new SoundUtil(context);
    }
}
