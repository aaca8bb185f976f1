/*
 * Dagger factory for LocationDataUtils. It holds providers for a Context and an AppDatabase and
 * builds a new instance from their values on each get().
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.database.AppDatabase;

public final class LocationDataUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider appDatabaseProvider;

  public LocationDataUtils_Factory(Provider contextProvider,
      Provider appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocationDataUtils get() {
    // Both providers are read on every call, and a value of another type fails at its cast.
    return newInstance((Context) contextProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }

  public static LocationDataUtils_Factory create(Provider contextProvider,
      Provider appDatabaseProvider) {
    return new LocationDataUtils_Factory(contextProvider, appDatabaseProvider);
  }

  public static LocationDataUtils newInstance(Context context, AppDatabase appDatabase) {
    return new LocationDataUtils(context, appDatabase);
  }
}
