package com.car.zofeur.location;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.data.BookingSpeedCalculator;
import com.car.zofeur.data.SyncData;

/**
 * Builds ChauffeurRideCalculation from seven providers. No instance is cached, so every get()
 * returns a new object.
 */
public final class ChauffeurRideCalculation_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 bookingUtilsProvider;

  private final O8.a_2 directionAPIProvider;

  private final O8.a_2 syncDataProvider;

  private final O8.a_2 journeyUtilProvider;

  private final O8.a_2 speedCalculatorProvider;

  private final O8.a_2 addressUtilsProvider;

  public ChauffeurRideCalculation_Factory(O8.a_2 contextProvider,
      O8.a_2 bookingUtilsProvider,
      O8.a_2 directionAPIProvider,
      O8.a_2 syncDataProvider,
      O8.a_2 journeyUtilProvider,
      O8.a_2 speedCalculatorProvider,
      O8.a_2 addressUtilsProvider) {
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
    // Each call asks all seven providers once, left to right. Every result is cast, so a provider
    // of the wrong type throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (DirectionAPI) directionAPIProvider.get(), (SyncData) syncDataProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (BookingSpeedCalculator) speedCalculatorProvider.get(), (AddressUtils) addressUtilsProvider.get());
  }

  public static ChauffeurRideCalculation_Factory create(O8.a_2 contextProvider,
      O8.a_2 bookingUtilsProvider,
      O8.a_2 directionAPIProvider,
      O8.a_2 syncDataProvider,
      O8.a_2 journeyUtilProvider,
      O8.a_2 speedCalculatorProvider,
      O8.a_2 addressUtilsProvider) {
    // Equivalent to the constructor. It keeps the providers without calling them, so none are
    // resolved until get().
    return new ChauffeurRideCalculation_Factory(contextProvider, bookingUtilsProvider, directionAPIProvider, syncDataProvider, journeyUtilProvider, speedCalculatorProvider, addressUtilsProvider);
  }

  /**
   * Argument order must match the ChauffeurRideCalculation constructor.
   */
  public static ChauffeurRideCalculation newInstance(Context context, BookingUtils bookingUtils,
      DirectionAPI directionAPI, SyncData syncData, JourneyUtil journeyUtil,
      BookingSpeedCalculator speedCalculator, AddressUtils addressUtils) {
    return new ChauffeurRideCalculation(context, bookingUtils, directionAPI, syncData, journeyUtil, speedCalculator, addressUtils);
  }
}
