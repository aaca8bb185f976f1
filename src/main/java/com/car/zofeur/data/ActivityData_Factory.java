package com.car.zofeur.data;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.ActivityObserver;
import com.car.zofeur.util.SoundUtil;

/**
 * Each get() queries eleven providers, including the AppScopeOperations and BookingUtils
 * factories, and builds a new ActivityData.
 */
public final class ActivityData_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 apiRepositoryProvider;

  private final a_2 applicationDataProvider;

  private final a_2 soundUtilProvider;

  private final a_2 appScopeOperationsProvider;

  private final a_2 findUtilsProvider;

  private final a_2 bookingUtilsProvider;

  private final a_2 journeyUtilProvider;

  private final a_2 loginDataProvider;

  private final a_2 observerProvider;

  private final a_2 userActionsProvider;

  /**
   * All eleven parameters share one type, so the compiler cannot catch a swapped pair; create()
   * and newInstance() must keep this exact order.
   */
  public ActivityData_Factory(a_2 contextProvider, a_2 apiRepositoryProvider,
      a_2 applicationDataProvider, a_2 soundUtilProvider,
      a_2 appScopeOperationsProvider, a_2 findUtilsProvider,
      a_2 bookingUtilsProvider, a_2 journeyUtilProvider, a_2 loginDataProvider,
      a_2 observerProvider, a_2 userActionsProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.soundUtilProvider = soundUtilProvider;
    this.appScopeOperationsProvider = appScopeOperationsProvider;
    this.findUtilsProvider = findUtilsProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.loginDataProvider = loginDataProvider;
    this.observerProvider = observerProvider;
    this.userActionsProvider = userActionsProvider;
  }

  @Override
  public ActivityData get() {
    // applicationDataProvider must supply a DataContainer and findUtilsProvider a PdFindUtils; any
    // other type throws ClassCastException. Providers are queried left to right.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (DataContainer) applicationDataProvider.get(), (SoundUtil) soundUtilProvider.get(), (AppScopeOperations) appScopeOperationsProvider.get(), (PdFindUtils) findUtilsProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (LoginData) loginDataProvider.get(), (ActivityObserver) observerProvider.get(), (UserActions) userActionsProvider.get());
  }

  public static ActivityData_Factory create(a_2 contextProvider,
      a_2 apiRepositoryProvider, a_2 applicationDataProvider,
      a_2 soundUtilProvider, a_2 appScopeOperationsProvider,
      a_2 findUtilsProvider, a_2 bookingUtilsProvider, a_2 journeyUtilProvider,
      a_2 loginDataProvider, a_2 observerProvider,
      a_2 userActionsProvider) {
    return new ActivityData_Factory(contextProvider, apiRepositoryProvider, applicationDataProvider, soundUtilProvider, appScopeOperationsProvider, findUtilsProvider, bookingUtilsProvider, journeyUtilProvider, loginDataProvider, observerProvider, userActionsProvider);
  }

  /**
   * Values pass through unchecked, so a null argument reaches the ActivityData constructor as is.
   */
  public static ActivityData newInstance(Context context, ApiRepository apiRepository,
      DataContainer applicationData, SoundUtil soundUtil, AppScopeOperations appScopeOperations,
      PdFindUtils findUtils, BookingUtils bookingUtils, JourneyUtil journeyUtil,
      LoginData loginData, ActivityObserver observer, UserActions userActions) {
    return new ActivityData(context, apiRepository, applicationData, soundUtil, appScopeOperations, findUtils, bookingUtils, journeyUtil, loginData, observer, userActions);
  }
}
