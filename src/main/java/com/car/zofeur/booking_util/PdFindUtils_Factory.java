/*
 * Creates PdFindUtils from a Context, an ApiRepository, a SyncData and an AddressUtils. Each value
 * comes from a stored provider and is fetched only when get() runs. newInstance is the direct path
 * for callers that already hold the four values. ActivityData_Factory takes a PdFindUtils as its
 * findUtils dependency.
 */
package com.car.zofeur.booking_util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.SyncData;
import com.car.zofeur.location.AddressUtils;
import com.car.zofeur.server.ApiRepository;

public final class PdFindUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider apiRepositoryProvider;

  private final Provider syncDataProvider;

  private final Provider addressUtilsProvider;

  public PdFindUtils_Factory(Provider contextProvider, Provider apiRepositoryProvider,
      Provider syncDataProvider, Provider addressUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.syncDataProvider = syncDataProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  @Override
  public PdFindUtils get() {
    // The order of the four casts mirrors the PdFindUtils constructor. Each call yields a new
    // instance, and a provider of the wrong type fails with ClassCastException.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (SyncData) syncDataProvider.get(), (AddressUtils) addressUtilsProvider.get());
  }

  public static PdFindUtils_Factory create(Provider contextProvider,
      Provider apiRepositoryProvider, Provider syncDataProvider,
      Provider addressUtilsProvider) {
    return new PdFindUtils_Factory(contextProvider, apiRepositoryProvider, syncDataProvider, addressUtilsProvider);
  }

  public static PdFindUtils newInstance(Context context, ApiRepository apiRepository,
      SyncData syncData, AddressUtils addressUtils) {
    return new PdFindUtils(context, apiRepository, syncData, addressUtils);
  }
}
