/*
 * Makes GoogleGeocodingUtils objects for dependency injection. get resolves a Context, a
 * MetaDataUtils and an ApiRepository from three stored providers and hands them to newInstance,
 * which calls the constructor.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.server.ApiRepository;

public final class GoogleGeocodingUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider metaDataUtilsProvider;

  private final Provider apiRepositoryProvider;

  public GoogleGeocodingUtils_Factory(Provider contextProvider,
      Provider metaDataUtilsProvider,
      Provider apiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * Each call resolves the three providers afresh and builds a new GoogleGeocodingUtils; a
   * provider of the wrong type throws ClassCastException here.
   */
  @Override
  public GoogleGeocodingUtils get() {
    return newInstance((Context) contextProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static GoogleGeocodingUtils_Factory create(Provider contextProvider,
      Provider metaDataUtilsProvider,
      Provider apiRepositoryProvider) {
    return new GoogleGeocodingUtils_Factory(contextProvider, metaDataUtilsProvider, apiRepositoryProvider);
  }

  public static GoogleGeocodingUtils newInstance(Context context,
      MetaDataUtils metaDataUtils, ApiRepository apiRepository) {
    return new GoogleGeocodingUtils(context, metaDataUtils, apiRepository);
  }
}
