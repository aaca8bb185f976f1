/*
 * Creates BookingDocsUtils from four dependencies: a Context, an ApiRepository, a SyncData and an
 * AppDatabase, each taken from its own provider. The constructor and create() only store the
 * providers and resolve nothing. Only get() queries them, and it forwards the values to
 * newInstance in constructor order.
 */
package com.car.zofeur.booking_util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.SyncData;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.server.ApiRepository;

public final class BookingDocsUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider apiProvider;

  private final Provider syncDataProvider;

  private final Provider databaseProvider;

  public BookingDocsUtils_Factory(Provider contextProvider, Provider apiProvider,
      Provider syncDataProvider, Provider databaseProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.syncDataProvider = syncDataProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookingDocsUtils get() {
    // The four providers are read left to right, so this argument order must match newInstance.
    // Each call to get() yields a new BookingDocsUtils.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiProvider.get(), (SyncData) syncDataProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static BookingDocsUtils_Factory create(Provider contextProvider,
      Provider apiProvider, Provider syncDataProvider, Provider databaseProvider) {
    return new BookingDocsUtils_Factory(contextProvider, apiProvider, syncDataProvider, databaseProvider);
  }

  public static BookingDocsUtils newInstance(Context context, ApiRepository api, SyncData syncData,
      AppDatabase database) {
    return new BookingDocsUtils(context, api, syncData, database);
  }
}
