/*
 * Supplies CustomerBookingMapUtil objects to Dagger from nine Provider sources. Each get() pulls
 * one value from every stored provider in declared order, casts it to the matching parameter type
 * of newInstance and hands the nine values on. newInstance then calls the CustomerBookingMapUtil
 * constructor. Nothing is cached here, so every get() returns a newly built object.
 */
package com.car.zofeur.map;

import dagger.internal.Provider;
import androidx.fragment.app.Fragment;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.location.DirectionAPI;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;

public final class CustomerBookingMapUtil_Factory implements Provider {
  private final Provider mapUtilProvider;

  private final Provider appDataProvider;

  /**
   * Supplies the DirectionAPI argument. The raw Provider type gives no compile-time check, so a
   * provider of another type shows up only as a ClassCastException in get().
   */
  private final Provider dierectionApiProvider;

  private final Provider apiRepoProvider;

  private final Provider pdFindUtilsProvider;

  private final Provider bookingUtilsProvider;

  private final Provider journeyUtilProvider;

  private final Provider pusherChannelProvider;

  private final Provider fragmentProvider;

  public CustomerBookingMapUtil_Factory(Provider mapUtilProvider,
      Provider appDataProvider, Provider dierectionApiProvider,
      Provider apiRepoProvider, Provider pdFindUtilsProvider,
      Provider bookingUtilsProvider, Provider journeyUtilProvider,
      Provider pusherChannelProvider, Provider fragmentProvider) {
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

  @Override
  public CustomerBookingMapUtil get() {
    // If any provider throws or returns an incompatible type, evaluation stops at that argument
    // and no CustomerBookingMapUtil is built. A null value passes through its cast unchanged and
    // reaches the constructor.
    return newInstance((MapUtil) mapUtilProvider.get(), (DataContainer) appDataProvider.get(), (DirectionAPI) dierectionApiProvider.get(), (ApiRepository) apiRepoProvider.get(), (PdFindUtils) pdFindUtilsProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (PusherChannel) pusherChannelProvider.get(), (Fragment) fragmentProvider.get());
  }

  public static CustomerBookingMapUtil_Factory create(Provider mapUtilProvider,
      Provider appDataProvider, Provider dierectionApiProvider,
      Provider apiRepoProvider, Provider pdFindUtilsProvider,
      Provider bookingUtilsProvider, Provider journeyUtilProvider,
      Provider pusherChannelProvider, Provider fragmentProvider) {
    // Only forwards to the constructor, with the same nine providers in the same order.
    return new CustomerBookingMapUtil_Factory(mapUtilProvider, appDataProvider, dierectionApiProvider, apiRepoProvider, pdFindUtilsProvider, bookingUtilsProvider, journeyUtilProvider, pusherChannelProvider, fragmentProvider);
  }

  public static CustomerBookingMapUtil newInstance(MapUtil mapUtil, DataContainer appData,
      DirectionAPI dierectionApi, ApiRepository apiRepo, PdFindUtils pdFindUtils,
      BookingUtils bookingUtils, JourneyUtil journeyUtil, PusherChannel pusherChannel,
      Fragment fragment) {
    // Direct construction path that skips providers entirely, for callers that already hold the
    // concrete dependencies.
    return new CustomerBookingMapUtil(mapUtil, appData, dierectionApi, apiRepo, pdFindUtils, bookingUtils, journeyUtil, pusherChannel, fragment);
  }
}
