package com.car.zofeur.location;

import android.content.Context;

import com.car.zofeur.data.LocationDataUtils;

/**
 * Builds InstantLocationProvider from three providers. A new instance is created on every get().
 */
public final class InstantLocationProvider_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 locationDataUtilsProvider;

  private final O8.a_2 locationUtilsProvider;

  public InstantLocationProvider_Factory(O8.a_2 contextProvider,
      O8.a_2 locationDataUtilsProvider,
      O8.a_2 locationUtilsProvider) {
    this.contextProvider = contextProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public InstantLocationProvider get() {
    // locationDataUtilsProvider must yield a LocationDataUtils and locationUtilsProvider a
    // LocationUtils; a mismatch throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get(), (LocationUtils) locationUtilsProvider.get());
  }

  public static InstantLocationProvider_Factory create(O8.a_2 contextProvider,
      O8.a_2 locationDataUtilsProvider,
      O8.a_2 locationUtilsProvider) {
    return new InstantLocationProvider_Factory(contextProvider, locationDataUtilsProvider, locationUtilsProvider);
  }

  public static InstantLocationProvider newInstance(Context context,
      LocationDataUtils locationDataUtils, LocationUtils locationUtils) {
    return new InstantLocationProvider(context, locationDataUtils, locationUtils);
  }
}
