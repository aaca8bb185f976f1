/*
 * Builds PdMapUtil for Dagger from nine providers, one of which supplies a Fragment, so each
 * instance is tied to the fragment that provider returns. The constructor and create only keep the
 * providers. get resolves all nine on each call and hands them to newInstance, which calls the
 * PdMapUtil constructor in the same argument order. LocationUtils comes from this package, and the
 * other dependencies come from the data, map, server, util, booking_util and app.busdriver
 * packages.
 */
package com.car.zofeur.location;

import dagger.internal.Provider;
import androidx.fragment.app.Fragment;

import app.busdriver.AppDataHolder;

import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.data.ActivityData;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.map.MapUtil;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.SettingUtils;

public final class PdMapUtil_Factory implements Provider {
  private final Provider activityDataProvider;

  private final Provider mapUtilProvider;

  private final Provider appDataProvider;

  /**
   * Its value is cast to AppDataHolder in get and passed as the pdUtil argument.
   */
  private final Provider pdUtilProvider;

  private final Provider apiProvider;

  private final Provider settingUtilsProvider;

  private final Provider locationUtilsProvider;

  private final Provider journeyUtilProvider;

  /**
   * Asked again on every get, so whichever Fragment it returns at that moment is the one the new
   * PdMapUtil receives.
   */
  private final Provider fragmentProvider;

  public PdMapUtil_Factory(Provider activityDataProvider,
      Provider mapUtilProvider, Provider appDataProvider,
      Provider pdUtilProvider, Provider apiProvider,
      Provider settingUtilsProvider,
      Provider locationUtilsProvider,
      Provider journeyUtilProvider, Provider fragmentProvider) {
    this.activityDataProvider = activityDataProvider;
    this.mapUtilProvider = mapUtilProvider;
    this.appDataProvider = appDataProvider;
    this.pdUtilProvider = pdUtilProvider;
    this.apiProvider = apiProvider;
    this.settingUtilsProvider = settingUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PdMapUtil get() {
    // The casts fix what each provider must yield. appDataProvider gives a DataContainer,
    // pdUtilProvider an AppDataHolder, fragmentProvider a Fragment. A mismatch throws
    // ClassCastException.
    return newInstance((ActivityData) activityDataProvider.get(), (MapUtil) mapUtilProvider.get(), (DataContainer) appDataProvider.get(), (AppDataHolder) pdUtilProvider.get(), (ApiRepository) apiProvider.get(), (SettingUtils) settingUtilsProvider.get(), (LocationUtils) locationUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (Fragment) fragmentProvider.get());
  }

  public static PdMapUtil_Factory create(Provider activityDataProvider,
      Provider mapUtilProvider, Provider appDataProvider,
      Provider pdUtilProvider, Provider apiProvider,
      Provider settingUtilsProvider,
      Provider locationUtilsProvider,
      Provider journeyUtilProvider, Provider fragmentProvider) {
    // Stores the providers without resolving any, so building the factory is cheap and has no side
    // effects on the dependencies.
    return new PdMapUtil_Factory(activityDataProvider, mapUtilProvider, appDataProvider, pdUtilProvider, apiProvider, settingUtilsProvider, locationUtilsProvider, journeyUtilProvider, fragmentProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of silently assigning the wrong value.
   */
  public static PdMapUtil newInstance(ActivityData activityData, MapUtil mapUtil,
      DataContainer appData, AppDataHolder pdUtil, ApiRepository api, SettingUtils settingUtils,
      LocationUtils locationUtils, JourneyUtil journeyUtil, Fragment fragment) {
    return new PdMapUtil(activityData, mapUtil, appData, pdUtil, api, settingUtils, locationUtils, journeyUtil, fragment);
  }
}
