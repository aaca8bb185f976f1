/*
 * Builds ConfigUtil from a MetaDataUtils, a BookingData and a JourneyUtil. get() resolves all
 * three providers and passes them to newInstance. AppScopeOperations_Factory takes the result as
 * its configUtil input.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import com.car.zofeur.booking_util.BookingData;
import com.car.zofeur.booking_util.JourneyUtil;

public final class ConfigUtil_Factory implements Provider {
  private final Provider metaDataUtilsProvider;

  /**
   * Despite its name, this provider must supply a BookingData, because get() casts its value to
   * that type.
   */
  private final Provider bookingUtilsProvider;

  private final Provider journeyUtilProvider;

  public ConfigUtil_Factory(Provider metaDataUtilsProvider, Provider bookingUtilsProvider,
      Provider journeyUtilProvider) {
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
  }

  @Override
  public ConfigUtil get() {
    // Every call creates a new ConfigUtil from whatever the three providers return at that moment.
    return newInstance((MetaDataUtils) metaDataUtilsProvider.get(), (BookingData) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get());
  }

  public static ConfigUtil_Factory create(Provider metaDataUtilsProvider,
      Provider bookingUtilsProvider, Provider journeyUtilProvider) {
    return new ConfigUtil_Factory(metaDataUtilsProvider, bookingUtilsProvider, journeyUtilProvider);
  }

  public static ConfigUtil newInstance(MetaDataUtils metaDataUtils, BookingData bookingUtils,
      JourneyUtil journeyUtil) {
    return new ConfigUtil(metaDataUtils, bookingUtils, journeyUtil);
  }
}
