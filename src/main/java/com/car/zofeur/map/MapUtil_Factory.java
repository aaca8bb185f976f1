/*
 * Creates MapUtil objects for Dagger from seven Provider sources. Each get() resolves every
 * provider once and casts the results, in order, to DataContainer, ActivityData, SettingUtils,
 * LocationUtils, BookingUtils, Fragment and ApiRepository. It passes them to newInstance, which
 * calls the MapUtil constructor. The other map factories here take MapUtil as a dependency through
 * their own mapUtilProvider.
 */
package com.car.zofeur.map;

import dagger.internal.Provider;
import androidx.fragment.app.Fragment;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.ActivityData;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.location.LocationUtils;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.SettingUtils;

public final class MapUtil_Factory implements Provider {
  private final Provider appDataProvider;

  private final Provider activityDataProvider;

  private final Provider settingUtilsProvider;

  private final Provider locationUtilsProvider;

  private final Provider bookingUtilsProvider;

  private final Provider fragmentProvider;

  /**
   * This provider comes last in every parameter list, after fragmentProvider, whereas the other
   * factories place ApiRepository before the fragment. Callers must follow this order.
   */
  private final Provider apiRepositoryProvider;

  public MapUtil_Factory(Provider appDataProvider,
      Provider activityDataProvider, Provider settingUtilsProvider,
      Provider locationUtilsProvider, Provider bookingUtilsProvider,
      Provider fragmentProvider, Provider apiRepositoryProvider) {
    this.appDataProvider = appDataProvider;
    this.activityDataProvider = activityDataProvider;
    this.settingUtilsProvider = settingUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.fragmentProvider = fragmentProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public MapUtil get() {
    // Java allows a cast of null, so a provider returning null passes straight to the MapUtil
    // constructor. A non-null value of the wrong type throws ClassCastException instead.
    return newInstance((DataContainer) appDataProvider.get(), (ActivityData) activityDataProvider.get(), (SettingUtils) settingUtilsProvider.get(), (LocationUtils) locationUtilsProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (Fragment) fragmentProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static MapUtil_Factory create(Provider appDataProvider,
      Provider activityDataProvider, Provider settingUtilsProvider,
      Provider locationUtilsProvider, Provider bookingUtilsProvider,
      Provider fragmentProvider, Provider apiRepositoryProvider) {
    return new MapUtil_Factory(appDataProvider, activityDataProvider, settingUtilsProvider, locationUtilsProvider, bookingUtilsProvider, fragmentProvider, apiRepositoryProvider);
  }

  public static MapUtil newInstance(DataContainer appData, ActivityData activityData,
      SettingUtils settingUtils, LocationUtils locationUtils, BookingUtils bookingUtils,
      Fragment fragment, ApiRepository apiRepository) {
    return new MapUtil(appData, activityData, settingUtils, locationUtils, bookingUtils, fragment, apiRepository);
  }
}
