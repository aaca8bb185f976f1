package com.car.zofeur.location;

import android.content.Context;

import com.car.zofeur.booking_util.BookingData;
import com.car.zofeur.data.ConfigUtil;
import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.server.ApiRepository;

/**
 * Builds DirectionAPI from six providers. There is no caching, so each get() produces a fresh
 * instance.
 */
public final class DirectionAPI_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 apiRepositoryProvider;

  private final O8.a_2 metaDataUtilsProvider;

  private final O8.a_2 configUtilProvider;

  private final O8.a_2 bookingUtilsProvider;

  private final O8.a_2 locationDataUtilsProvider;

  public DirectionAPI_Factory(O8.a_2 contextProvider,
      O8.a_2 apiRepositoryProvider,
      O8.a_2 metaDataUtilsProvider, O8.a_2 configUtilProvider,
      O8.a_2 bookingUtilsProvider,
      O8.a_2 locationDataUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.configUtilProvider = configUtilProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
  }

  @Override
  public DirectionAPI get() {
    // Providers are resolved left to right, once per call. bookingUtilsProvider must yield a
    // BookingData, the type cast to here; any other type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (ConfigUtil) configUtilProvider.get(), (BookingData) bookingUtilsProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get());
  }

  public static DirectionAPI_Factory create(O8.a_2 contextProvider,
      O8.a_2 apiRepositoryProvider,
      O8.a_2 metaDataUtilsProvider, O8.a_2 configUtilProvider,
      O8.a_2 bookingUtilsProvider,
      O8.a_2 locationDataUtilsProvider) {
    // Only stores the providers; none is called until get().
    return new DirectionAPI_Factory(contextProvider, apiRepositoryProvider, metaDataUtilsProvider, configUtilProvider, bookingUtilsProvider, locationDataUtilsProvider);
  }

  /**
   * Builds directly from ready dependencies, skipping the providers.
   */
  public static DirectionAPI newInstance(Context context, ApiRepository apiRepository,
      MetaDataUtils metaDataUtils, ConfigUtil configUtil, BookingData bookingData,
      LocationDataUtils locationDataUtils) {
    return new DirectionAPI(context, apiRepository, metaDataUtils, configUtil, bookingData, locationDataUtils);
  }
}
