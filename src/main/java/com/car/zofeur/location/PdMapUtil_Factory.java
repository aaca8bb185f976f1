package com.car.zofeur.location;

import androidx.fragment.app.Fragment;

import app.busdriver.AppDataHolder;

import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.data.ActivityData;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.map.MapUtil;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.SettingUtils;

/**
 * Builds PdMapUtil from nine providers. Each get() resolves all nine, once each, and returns a new
 * instance.
 */
public final class PdMapUtil_Factory implements O8.a_2 {
  private final O8.a_2 activityDataProvider;

  private final O8.a_2 mapUtilProvider;

  private final O8.a_2 appDataProvider;

  private final O8.a_2 pdUtilProvider;

  private final O8.a_2 apiProvider;

  private final O8.a_2 settingUtilsProvider;

  private final O8.a_2 locationUtilsProvider;

  private final O8.a_2 journeyUtilProvider;

  private final O8.a_2 fragmentProvider;

  public PdMapUtil_Factory(O8.a_2 activityDataProvider,
      O8.a_2 mapUtilProvider, O8.a_2 appDataProvider,
      O8.a_2 pdUtilProvider, O8.a_2 apiProvider,
      O8.a_2 settingUtilsProvider,
      O8.a_2 locationUtilsProvider,
      O8.a_2 journeyUtilProvider, O8.a_2 fragmentProvider) {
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

  public static PdMapUtil_Factory create(O8.a_2 activityDataProvider,
      O8.a_2 mapUtilProvider, O8.a_2 appDataProvider,
      O8.a_2 pdUtilProvider, O8.a_2 apiProvider,
      O8.a_2 settingUtilsProvider,
      O8.a_2 locationUtilsProvider,
      O8.a_2 journeyUtilProvider, O8.a_2 fragmentProvider) {
    // Only stores the nine providers; nothing is resolved before get().
    return new PdMapUtil_Factory(activityDataProvider, mapUtilProvider, appDataProvider, pdUtilProvider, apiProvider, settingUtilsProvider, locationUtilsProvider, journeyUtilProvider, fragmentProvider);
  }

  /**
   * Argument order must match the PdMapUtil constructor. Several adjacent parameters have
   * unrelated types, so a swap fails to compile rather than passing silently.
   */
  public static PdMapUtil newInstance(ActivityData activityData, MapUtil mapUtil,
      DataContainer appData, AppDataHolder pdUtil, ApiRepository api, SettingUtils settingUtils,
      LocationUtils locationUtils, JourneyUtil journeyUtil, Fragment fragment) {
    return new PdMapUtil(activityData, mapUtil, appData, pdUtil, api, settingUtils, locationUtils, journeyUtil, fragment);
  }
}
