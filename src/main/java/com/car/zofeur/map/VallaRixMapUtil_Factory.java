/*
 * Builds VallaRixMapUtil for Dagger. At each get() it reads MapUtil, DataContainer, DirectionAPI,
 * JourneyUtil and a Fragment from their providers, casts them, and passes them in that order
 * through newInstance to the constructor.
 */
package com.car.zofeur.map;

import dagger.internal.Provider;
import androidx.fragment.app.Fragment;

import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.location.DirectionAPI;

/**
 * Supplies VallaRixMapUtil from five providers, with a new instance on each get().
 */
public final class VallaRixMapUtil_Factory implements Provider {
  private final Provider mapUtilProvider;

  private final Provider appDataProvider;

  private final Provider dierectionApiProvider;

  private final Provider journeyUtilProvider;

  /**
   * Provides the Fragment argument. It is read at each get(), so later calls may receive a
   * different fragment if the provider changes what it returns.
   */
  private final Provider frProvider;

  public VallaRixMapUtil_Factory(Provider mapUtilProvider,
      Provider appDataProvider, Provider dierectionApiProvider,
      Provider journeyUtilProvider, Provider frProvider) {
    this.mapUtilProvider = mapUtilProvider;
    this.appDataProvider = appDataProvider;
    this.dierectionApiProvider = dierectionApiProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.frProvider = frProvider;
  }

  @Override
  public VallaRixMapUtil get() {
    // Evaluation runs left to right and stops at the first provider that throws or yields an
    // incompatible type, so no partly built object results.
    return newInstance((MapUtil) mapUtilProvider.get(), (DataContainer) appDataProvider.get(), (DirectionAPI) dierectionApiProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (Fragment) frProvider.get());
  }

  public static VallaRixMapUtil_Factory create(Provider mapUtilProvider,
      Provider appDataProvider, Provider dierectionApiProvider,
      Provider journeyUtilProvider, Provider frProvider) {
    return new VallaRixMapUtil_Factory(mapUtilProvider, appDataProvider, dierectionApiProvider, journeyUtilProvider, frProvider);
  }

  public static VallaRixMapUtil newInstance(MapUtil mapUtil, DataContainer appData,
      DirectionAPI dierectionApi, JourneyUtil journeyUtil, Fragment fr) {
    return new VallaRixMapUtil(mapUtil, appData, dierectionApi, journeyUtil, fr);
  }
}
