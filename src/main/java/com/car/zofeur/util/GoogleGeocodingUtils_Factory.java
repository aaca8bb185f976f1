package com.car.zofeur.util;

import android.content.Context;

import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.server.ApiRepository;

/**
 * Produces a new GoogleGeocodingUtils on each get() from the context, MetaDataUtils and
 * ApiRepository.
 */
public final class GoogleGeocodingUtils_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 metaDataUtilsProvider;

  private final O8.a_2 apiRepositoryProvider;

  public GoogleGeocodingUtils_Factory(O8.a_2 contextProvider,
      O8.a_2 metaDataUtilsProvider,
      O8.a_2 apiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GoogleGeocodingUtils get() {
    // metaDataUtilsProvider must return a MetaDataUtils and apiRepositoryProvider an
    // ApiRepository. Both are cast only here, so a miswired provider shows up as
    // ClassCastException on get().
    return newInstance((Context) contextProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static GoogleGeocodingUtils_Factory create(O8.a_2 contextProvider,
      O8.a_2 metaDataUtilsProvider,
      O8.a_2 apiRepositoryProvider) {
    return new GoogleGeocodingUtils_Factory(contextProvider, metaDataUtilsProvider, apiRepositoryProvider);
  }

  public static GoogleGeocodingUtils newInstance(Context context,
      MetaDataUtils metaDataUtils, ApiRepository apiRepository) {
    return new GoogleGeocodingUtils(context, metaDataUtils, apiRepository);
  }
}
