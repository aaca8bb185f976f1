package com.car.zofeur.booking_util;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.data.SyncData;
import com.car.zofeur.location.AddressUtils;
import com.car.zofeur.server.ApiRepository;

/**
 * Each get() builds a new PdFindUtils from four provider values.
 */
public final class PdFindUtils_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 apiRepositoryProvider;

  private final a_2 syncDataProvider;

  private final a_2 addressUtilsProvider;

  /**
   * The four parameters share one type, so a wrong order compiles and only surfaces as a cast
   * failure in get().
   */
  public PdFindUtils_Factory(a_2 contextProvider, a_2 apiRepositoryProvider,
      a_2 syncDataProvider, a_2 addressUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.syncDataProvider = syncDataProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  @Override
  public PdFindUtils get() {
    // Providers are queried left to right; a null provider throws NullPointerException here rather
    // than at construction.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (SyncData) syncDataProvider.get(), (AddressUtils) addressUtilsProvider.get());
  }

  public static PdFindUtils_Factory create(a_2 contextProvider,
      a_2 apiRepositoryProvider, a_2 syncDataProvider,
      a_2 addressUtilsProvider) {
    return new PdFindUtils_Factory(contextProvider, apiRepositoryProvider, syncDataProvider, addressUtilsProvider);
  }

  public static PdFindUtils newInstance(Context context, ApiRepository apiRepository,
      SyncData syncData, AddressUtils addressUtils) {
    return new PdFindUtils(context, apiRepository, syncData, addressUtils);
  }
}
