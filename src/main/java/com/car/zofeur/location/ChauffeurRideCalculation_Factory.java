/*
 * Builds ChauffeurRideCalculation for Dagger from seven providers, including a DirectionAPI and an
 * AddressUtils from this package, which have their own factories here. create and the constructor
 * only keep the providers. get resolves all seven at call time, casts each value to its expected
 * type and hands them to newInstance. This class caches nothing, so each get makes a new
 * ChauffeurRideCalculation from whatever the providers return.
 */
package com.car.zofeur.location;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.data.BookingSpeedCalculator;
import com.car.zofeur.data.SyncData;

public final class ChauffeurRideCalculation_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider bookingUtilsProvider;

  /**
   * Its value is cast to DirectionAPI, which DirectionAPI_Factory builds from six further
   * providers.
   */
  private final Provider directionAPIProvider;

  private final Provider syncDataProvider;

  private final Provider journeyUtilProvider;

  private final Provider speedCalculatorProvider;

  private final Provider addressUtilsProvider;

  public ChauffeurRideCalculation_Factory(Provider contextProvider,
      Provider bookingUtilsProvider,
      Provider directionAPIProvider,
      Provider syncDataProvider,
      Provider journeyUtilProvider,
      Provider speedCalculatorProvider,
      Provider addressUtilsProvider) {
    this.contextProvider = contextProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.directionAPIProvider = directionAPIProvider;
    this.syncDataProvider = syncDataProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.speedCalculatorProvider = speedCalculatorProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  @Override
  public ChauffeurRideCalculation get() {
    // Resolution follows the constructor order, context first and addressUtils last; if any
    // provider throws, get fails before the object is created.
    return newInstance((Context) contextProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (DirectionAPI) directionAPIProvider.get(), (SyncData) syncDataProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (BookingSpeedCalculator) speedCalculatorProvider.get(), (AddressUtils) addressUtilsProvider.get());
  }

  public static ChauffeurRideCalculation_Factory create(Provider contextProvider,
      Provider bookingUtilsProvider,
      Provider directionAPIProvider,
      Provider syncDataProvider,
      Provider journeyUtilProvider,
      Provider speedCalculatorProvider,
      Provider addressUtilsProvider) {
    return new ChauffeurRideCalculation_Factory(contextProvider, bookingUtilsProvider, directionAPIProvider, syncDataProvider, journeyUtilProvider, speedCalculatorProvider, addressUtilsProvider);
  }

  /**
   * Gives code that already holds all seven dependencies a direct way to build the object.
   */
  public static ChauffeurRideCalculation newInstance(Context context, BookingUtils bookingUtils,
      DirectionAPI directionAPI, SyncData syncData, JourneyUtil journeyUtil,
      BookingSpeedCalculator speedCalculator, AddressUtils addressUtils) {
    return new ChauffeurRideCalculation(context, bookingUtils, directionAPI, syncData, journeyUtil, speedCalculator, addressUtils);
  }
}
