package com.car.zofeur.map;

import androidx.fragment.app.Fragment;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.location.DirectionAPI;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;

/**
 * Supplies CustomerBookingMapUtil from nine providers. Every get() constructs a new object.
 */
public final class CustomerBookingMapUtil_Factory implements O8.a_2 {
  private final O8.a_2 mapUtilProvider;

  private final O8.a_2 appDataProvider;

  private final O8.a_2 dierectionApiProvider;

  private final O8.a_2 apiRepoProvider;

  private final O8.a_2 pdFindUtilsProvider;

  private final O8.a_2 bookingUtilsProvider;

  private final O8.a_2 journeyUtilProvider;

  private final O8.a_2 pusherChannelProvider;

  private final O8.a_2 fragmentProvider;

  /**
   * Same order as create and newInstance. Every parameter has one declared type, so a swapped pair
   * compiles and only shows up later as a ClassCastException in get().
   */
  public CustomerBookingMapUtil_Factory(O8.a_2 mapUtilProvider,
      O8.a_2 appDataProvider, O8.a_2 dierectionApiProvider,
      O8.a_2 apiRepoProvider, O8.a_2 pdFindUtilsProvider,
      O8.a_2 bookingUtilsProvider, O8.a_2 journeyUtilProvider,
      O8.a_2 pusherChannelProvider, O8.a_2 fragmentProvider) {
    this.mapUtilProvider = mapUtilProvider;
    this.appDataProvider = appDataProvider;
    this.dierectionApiProvider = dierectionApiProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.pdFindUtilsProvider = pdFindUtilsProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.pusherChannelProvider = pusherChannelProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each provider is queried once per call, left to right, and cast to its constructor parameter
   * type. The direction API comes from dierectionApiProvider.
   */
  @Override
  public CustomerBookingMapUtil get() {
    return newInstance((MapUtil) mapUtilProvider.get(), (DataContainer) appDataProvider.get(), (DirectionAPI) dierectionApiProvider.get(), (ApiRepository) apiRepoProvider.get(), (PdFindUtils) pdFindUtilsProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (PusherChannel) pusherChannelProvider.get(), (Fragment) fragmentProvider.get());
  }

  public static CustomerBookingMapUtil_Factory create(O8.a_2 mapUtilProvider,
      O8.a_2 appDataProvider, O8.a_2 dierectionApiProvider,
      O8.a_2 apiRepoProvider, O8.a_2 pdFindUtilsProvider,
      O8.a_2 bookingUtilsProvider, O8.a_2 journeyUtilProvider,
      O8.a_2 pusherChannelProvider, O8.a_2 fragmentProvider) {
    return new CustomerBookingMapUtil_Factory(mapUtilProvider, appDataProvider, dierectionApiProvider, apiRepoProvider, pdFindUtilsProvider, bookingUtilsProvider, journeyUtilProvider, pusherChannelProvider, fragmentProvider);
  }

  /**
   * Skips the providers entirely, for when the nine dependencies already exist.
   */
  public static CustomerBookingMapUtil newInstance(MapUtil mapUtil, DataContainer appData,
      DirectionAPI dierectionApi, ApiRepository apiRepo, PdFindUtils pdFindUtils,
      BookingUtils bookingUtils, JourneyUtil journeyUtil, PusherChannel pusherChannel,
      Fragment fragment) {
    return new CustomerBookingMapUtil(mapUtil, appData, dierectionApi, apiRepo, pdFindUtils, bookingUtils, journeyUtil, pusherChannel, fragment);
  }
}
