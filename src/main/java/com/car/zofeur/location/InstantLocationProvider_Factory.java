/*
 * Makes InstantLocationProvider for Dagger from a Context, a LocationDataUtils and a
 * LocationUtils. get resolves the three providers on every call and passes them to newInstance.
 * LocationUtils is itself built by LocationUtils_Factory, which also takes a LocationDataUtils.
 */
package com.car.zofeur.location;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.LocationDataUtils;

public final class InstantLocationProvider_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider locationDataUtilsProvider;

  /**
   * Yields the LocationUtils of this package, while locationDataUtilsProvider yields
   * LocationDataUtils from the data package.
   */
  private final Provider locationUtilsProvider;

  public InstantLocationProvider_Factory(Provider contextProvider,
      Provider locationDataUtilsProvider,
      Provider locationUtilsProvider) {
    this.contextProvider = contextProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public InstantLocationProvider get() {
    // Values are taken in constructor order; a wrong type from any provider throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get(), (LocationUtils) locationUtilsProvider.get());
  }

  public static InstantLocationProvider_Factory create(Provider contextProvider,
      Provider locationDataUtilsProvider,
      Provider locationUtilsProvider) {
    return new InstantLocationProvider_Factory(contextProvider, locationDataUtilsProvider, locationUtilsProvider);
  }

  public static InstantLocationProvider newInstance(Context context,
      LocationDataUtils locationDataUtils, LocationUtils locationUtils) {
    return new InstantLocationProvider(context, locationDataUtils, locationUtils);
  }
}
