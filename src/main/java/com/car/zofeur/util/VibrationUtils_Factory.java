/*
 * Builds VibrationUtils objects: each get() resolves the Context and SoundUtil providers and
 * constructs a new VibrationUtils from them.
 */
package com.car.zofeur.util;

import android.content.Context;

public final class VibrationUtils_Factory implements inject.Provider {
    private final inject.Provider contextProvider;
    private final inject.Provider soundUtilProvider;

    public VibrationUtils_Factory(inject.Provider provider, inject.Provider provider2) {
        this.contextProvider = provider;
        this.soundUtilProvider = provider2;
    }

    @Override // inject.Provider
    public VibrationUtils get() {
        // The SoundUtil comes from its provider on each call, so whether instances are shared
        // depends on that provider.
        return newInstance((Context) this.contextProvider.get(), (SoundUtil) this.soundUtilProvider.get());
    }

    public static VibrationUtils_Factory create(inject.Provider provider, inject.Provider provider2) {
        return new VibrationUtils_Factory(provider, provider2);
    }

    public static VibrationUtils newInstance(Context context, SoundUtil soundUtil) {
        return new VibrationUtils(context, soundUtil);
    }
}
