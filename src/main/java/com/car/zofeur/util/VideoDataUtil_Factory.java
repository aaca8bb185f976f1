/*
 * Builds VideoDataUtil objects: each get() resolves the AppDatabase provider and constructs a new
 * VideoDataUtil with it.
 */
package com.car.zofeur.util;

import com.car.zofeur.database.AppDatabase;

public final class VideoDataUtil_Factory implements inject.Provider {
    private final inject.Provider appDatabaseProvider;

    public VideoDataUtil_Factory(inject.Provider provider) {
        this.appDatabaseProvider = provider;
    }

    @Override // inject.Provider
    public VideoDataUtil get() {
        // The database is fetched from the provider at call time, not when the factory is created.
        return newInstance((AppDatabase) this.appDatabaseProvider.get());
    }

    public static VideoDataUtil_Factory create(inject.Provider provider) {
        return new VideoDataUtil_Factory(provider);
    }

    public static VideoDataUtil newInstance(AppDatabase appDatabase) {
        return new VideoDataUtil(appDatabase);
    }
}
