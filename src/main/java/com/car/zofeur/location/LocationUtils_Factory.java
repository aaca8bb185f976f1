/*
 * Builds LocationUtils for Dagger from a Context, MetaDataUtils and LocationDataUtils. The
 * providers are stored at construction and resolved on each get, which casts the values and calls
 * newInstance. InstantLocationProvider_Factory and PdMapUtil_Factory both take a LocationUtils.
 */
package com.car.zofeur.location;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.data.MetaDataUtils;

public final class LocationUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider metaDataUtilsProvider;

  private final Provider locationDataUtilsProvider;

  public LocationUtils_Factory(Provider contextProvider,
      Provider metaDataUtilsProvider,
      Provider locationDataUtilsProvider) {
    this.contextProvider = contextProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
  }

  @Override
  public LocationUtils get() {
    // No instance is cached here; each call constructs a new LocationUtils from what the providers
    // return.
    return newInstance((Context) contextProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get());
  }

  public static LocationUtils_Factory create(Provider contextProvider,
      Provider metaDataUtilsProvider,
      Provider locationDataUtilsProvider) {
    return new LocationUtils_Factory(contextProvider, metaDataUtilsProvider, locationDataUtilsProvider);
  }

  public static LocationUtils newInstance(Context context, MetaDataUtils metaDataUtils,
      LocationDataUtils locationDataUtils) {
    return new LocationUtils(context, metaDataUtils, locationDataUtils);
  }
}
