package com.car.zofeur.location;

import android.content.Context;

import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.GoogleGeocodingUtils;

/**
 * Builds AddressUtils from four providers. Nothing is cached, so each get() creates a new
 * instance.
 */
public final class AddressUtils_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 apiRepositoryProvider;

  private final O8.a_2 locationDataUtilsProvider;

  private final O8.a_2 geocodingUtilsProvider;

  public AddressUtils_Factory(O8.a_2 contextProvider,
      O8.a_2 apiRepositoryProvider,
      O8.a_2 locationDataUtilsProvider,
      O8.a_2 geocodingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
    this.geocodingUtilsProvider = geocodingUtilsProvider;
  }

  @Override
  public AddressUtils get() {
    // Java evaluates arguments left to right, so providers are queried in parameter order. A
    // provider yielding another type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get(), (GoogleGeocodingUtils) geocodingUtilsProvider.get());
  }

  public static AddressUtils_Factory create(O8.a_2 contextProvider,
      O8.a_2 apiRepositoryProvider,
      O8.a_2 locationDataUtilsProvider,
      O8.a_2 geocodingUtilsProvider) {
    return new AddressUtils_Factory(contextProvider, apiRepositoryProvider, locationDataUtilsProvider, geocodingUtilsProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the providers.
   */
  public static AddressUtils newInstance(Context context, ApiRepository apiRepository,
      LocationDataUtils locationDataUtils, GoogleGeocodingUtils geocodingUtils) {
    return new AddressUtils(context, apiRepository, locationDataUtils, geocodingUtils);
  }
}
