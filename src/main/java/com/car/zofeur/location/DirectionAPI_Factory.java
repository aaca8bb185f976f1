/*
 * Supplies DirectionAPI instances for Dagger from six providers: Context, ApiRepository,
 * MetaDataUtils, ConfigUtil, BookingData and LocationDataUtils. The factory only stores the
 * providers. Each get pulls one value from each provider, casts it, and passes the values to
 * newInstance, which runs the DirectionAPI constructor. ChauffeurRideCalculation_Factory takes a
 * DirectionAPI as one of its own dependencies.
 */
package com.car.zofeur.location;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.booking_util.BookingData;
import com.car.zofeur.data.ConfigUtil;
import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.server.ApiRepository;

public final class DirectionAPI_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider apiRepositoryProvider;

  private final Provider metaDataUtilsProvider;

  private final Provider configUtilProvider;

  /**
   * get casts this provider's value to BookingData and passes it as the bookingData argument.
   */
  private final Provider bookingUtilsProvider;

  private final Provider locationDataUtilsProvider;

  public DirectionAPI_Factory(Provider contextProvider,
      Provider apiRepositoryProvider,
      Provider metaDataUtilsProvider, Provider configUtilProvider,
      Provider bookingUtilsProvider,
      Provider locationDataUtilsProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.configUtilProvider = configUtilProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
  }

  @Override
  public DirectionAPI get() {
    // If a provider returns any other type, the matching cast throws ClassCastException and no
    // DirectionAPI is made.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (ConfigUtil) configUtilProvider.get(), (BookingData) bookingUtilsProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get());
  }

  public static DirectionAPI_Factory create(Provider contextProvider,
      Provider apiRepositoryProvider,
      Provider metaDataUtilsProvider, Provider configUtilProvider,
      Provider bookingUtilsProvider,
      Provider locationDataUtilsProvider) {
    return new DirectionAPI_Factory(contextProvider, apiRepositoryProvider, metaDataUtilsProvider, configUtilProvider, bookingUtilsProvider, locationDataUtilsProvider);
  }

  /**
   * The parameter order here is the order the DirectionAPI constructor expects.
   */
  public static DirectionAPI newInstance(Context context, ApiRepository apiRepository,
      MetaDataUtils metaDataUtils, ConfigUtil configUtil, BookingData bookingData,
      LocationDataUtils locationDataUtils) {
    return new DirectionAPI(context, apiRepository, metaDataUtils, configUtil, bookingData, locationDataUtils);
  }
}
