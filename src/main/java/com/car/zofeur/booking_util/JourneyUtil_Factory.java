/*
 * Builds JourneyUtil from a MetaDataUtils, a BookingData and a UseActivityUtils. get() resolves
 * the three providers and forwards the values to newInstance. ActivityData_Factory and
 * ConfigUtil_Factory both take a JourneyUtil as an input.
 */
package com.car.zofeur.booking_util;

import dagger.internal.Provider;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.data.UseActivityUtils;

public final class JourneyUtil_Factory implements Provider {
  private final Provider metaDataUtilsProvider;

  /**
   * This provider has to supply a BookingData, not a BookingUtils, because get() casts its value
   * to BookingData and newInstance receives it as bookingUtils.
   */
  private final Provider bookingUtilsProvider;

  private final Provider userActivityUtilsProvider;

  public JourneyUtil_Factory(Provider metaDataUtilsProvider, Provider bookingUtilsProvider,
      Provider userActivityUtilsProvider) {
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.userActivityUtilsProvider = userActivityUtilsProvider;
  }

  @Override
  public JourneyUtil get() {
    // The three providers are resolved on every call, and a new JourneyUtil is returned each time.
    return newInstance((MetaDataUtils) metaDataUtilsProvider.get(), (BookingData) bookingUtilsProvider.get(), (UseActivityUtils) userActivityUtilsProvider.get());
  }

  public static JourneyUtil_Factory create(Provider metaDataUtilsProvider,
      Provider bookingUtilsProvider, Provider userActivityUtilsProvider) {
    return new JourneyUtil_Factory(metaDataUtilsProvider, bookingUtilsProvider, userActivityUtilsProvider);
  }

  public static JourneyUtil newInstance(MetaDataUtils metaDataUtils, BookingData bookingUtils,
      UseActivityUtils userActivityUtils) {
    return new JourneyUtil(metaDataUtils, bookingUtils, userActivityUtils);
  }
}
