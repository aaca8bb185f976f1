package com.car.zofeur.data;

import O8.a_2;

import com.car.zofeur.booking_util.BookingData;
import com.car.zofeur.booking_util.JourneyUtil;

/**
 * Each get() builds a new ConfigUtil, which in turn takes a JourneyUtil.
 */
public final class ConfigUtil_Factory implements a_2 {
  private final a_2 metaDataUtilsProvider;

  private final a_2 bookingUtilsProvider;

  private final a_2 journeyUtilProvider;

  public ConfigUtil_Factory(a_2 metaDataUtilsProvider, a_2 bookingUtilsProvider,
      a_2 journeyUtilProvider) {
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
  }

  @Override
  public ConfigUtil get() {
    // bookingUtilsProvider is cast to BookingData, not BookingUtils; any other supplied type
    // throws ClassCastException.
    return newInstance((MetaDataUtils) metaDataUtilsProvider.get(), (BookingData) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get());
  }

  public static ConfigUtil_Factory create(a_2 metaDataUtilsProvider,
      a_2 bookingUtilsProvider, a_2 journeyUtilProvider) {
    return new ConfigUtil_Factory(metaDataUtilsProvider, bookingUtilsProvider, journeyUtilProvider);
  }

  /**
   * Despite its name, bookingUtils is typed BookingData.
   */
  public static ConfigUtil newInstance(MetaDataUtils metaDataUtils, BookingData bookingUtils,
      JourneyUtil journeyUtil) {
    return new ConfigUtil(metaDataUtils, bookingUtils, journeyUtil);
  }
}
