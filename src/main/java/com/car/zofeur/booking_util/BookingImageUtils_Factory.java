/*
 * Produces BookingImageUtils from the same four dependencies as the docs factory: a Context, an
 * ApiRepository, a SyncData and an AppDatabase. The providers are kept as given and are only
 * queried inside get(), so creating the factory builds none of the dependencies.
 */
package com.car.zofeur.booking_util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.SyncData;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.server.ApiRepository;

public final class BookingImageUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider apiProvider;

  private final Provider syncDataProvider;

  private final Provider databaseProvider;

  public BookingImageUtils_Factory(Provider contextProvider, Provider apiProvider,
      Provider syncDataProvider, Provider databaseProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.syncDataProvider = syncDataProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookingImageUtils get() {
    // Resolves every provider once per call and passes the results to newInstance. If the
    // parameter order of the BookingImageUtils constructor changes, both this line and newInstance
    // must change with it.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiProvider.get(), (SyncData) syncDataProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static BookingImageUtils_Factory create(Provider contextProvider,
      Provider apiProvider, Provider syncDataProvider, Provider databaseProvider) {
    return new BookingImageUtils_Factory(contextProvider, apiProvider, syncDataProvider, databaseProvider);
  }

  public static BookingImageUtils newInstance(Context context, ApiRepository api,
      SyncData syncData, AppDatabase database) {
    return new BookingImageUtils(context, api, syncData, database);
  }
}
