/*
 * Creates AddressUtils for Dagger from four providers: a Context, an ApiRepository,
 * LocationDataUtils and GoogleGeocodingUtils. create and the constructor only store the providers.
 * Each get call asks every provider for a value at that moment and passes the values to
 * newInstance, which calls the AddressUtils constructor. Whether repeated get calls share
 * dependencies depends on the providers given.
 */
package com.car.zofeur.location;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.GoogleGeocodingUtils;

public final class AddressUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider apiRepositoryProvider;

  private final Provider locationDataUtilsProvider;

  private final Provider geocodingUtilsProvider;

  public AddressUtils_Factory(Provider contextProvider,
      Provider apiRepositoryProvider,
      Provider locationDataUtilsProvider,
      Provider geocodingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
    this.geocodingUtilsProvider = geocodingUtilsProvider;
  }

  @Override
  public AddressUtils get() {
    // Providers are queried in constructor argument order; a provider yielding the wrong type
    // makes its cast throw ClassCastException before AddressUtils is built.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get(), (GoogleGeocodingUtils) geocodingUtilsProvider.get());
  }

  public static AddressUtils_Factory create(Provider contextProvider,
      Provider apiRepositoryProvider,
      Provider locationDataUtilsProvider,
      Provider geocodingUtilsProvider) {
    return new AddressUtils_Factory(contextProvider, apiRepositoryProvider, locationDataUtilsProvider, geocodingUtilsProvider);
  }

  /**
   * Lets code that already holds the four dependencies build AddressUtils without any providers.
   */
  public static AddressUtils newInstance(Context context, ApiRepository apiRepository,
      LocationDataUtils locationDataUtils, GoogleGeocodingUtils geocodingUtils) {
    return new AddressUtils(context, apiRepository, locationDataUtils, geocodingUtils);
  }
}
