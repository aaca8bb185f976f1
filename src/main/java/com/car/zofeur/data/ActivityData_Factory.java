/*
 * Wires ActivityData, the widest type here, from eleven dependencies: Context, ApiRepository,
 * DataContainer, SoundUtil, AppScopeOperations, PdFindUtils, BookingUtils, JourneyUtil, LoginData,
 * ActivityObserver and UserActions. The factory holds one provider per dependency and resolves
 * them only in get(), handing the values to newInstance in exactly that order. Four of these
 * inputs (AppScopeOperations, PdFindUtils, BookingUtils and JourneyUtil) are types that other
 * factories in this set construct.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.ActivityObserver;
import com.car.zofeur.util.SoundUtil;

public final class ActivityData_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider apiRepositoryProvider;

  /**
   * Supplies a DataContainer, the type that get() casts it to, and newInstance receives it as
   * applicationData.
   */
  private final Provider applicationDataProvider;

  private final Provider soundUtilProvider;

  private final Provider appScopeOperationsProvider;

  /**
   * Must yield a PdFindUtils, which is passed on as findUtils.
   */
  private final Provider findUtilsProvider;

  private final Provider bookingUtilsProvider;

  private final Provider journeyUtilProvider;

  private final Provider loginDataProvider;

  /**
   * Must yield an ActivityObserver, which newInstance receives as observer.
   */
  private final Provider observerProvider;

  /**
   * Must yield a UserActions, the last constructor argument.
   */
  private final Provider userActionsProvider;

  public ActivityData_Factory(Provider contextProvider, Provider apiRepositoryProvider,
      Provider applicationDataProvider, Provider soundUtilProvider,
      Provider appScopeOperationsProvider, Provider findUtilsProvider,
      Provider bookingUtilsProvider, Provider journeyUtilProvider, Provider loginDataProvider,
      Provider observerProvider, Provider userActionsProvider) {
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
    // All eleven argument types differ, so a misplaced argument fails to compile instead of
    // silently mixing dependencies. Each call builds a new ActivityData.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (DataContainer) applicationDataProvider.get(), (SoundUtil) soundUtilProvider.get(), (AppScopeOperations) appScopeOperationsProvider.get(), (PdFindUtils) findUtilsProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (LoginData) loginDataProvider.get(), (ActivityObserver) observerProvider.get(), (UserActions) userActionsProvider.get());
  }

  /**
   * The static counterpart of the constructor. It only stores the providers, so none of them is
   * queried until get().
   */
  public static ActivityData_Factory create(Provider contextProvider,
      Provider apiRepositoryProvider, Provider applicationDataProvider,
      Provider soundUtilProvider, Provider appScopeOperationsProvider,
      Provider findUtilsProvider, Provider bookingUtilsProvider, Provider journeyUtilProvider,
      Provider loginDataProvider, Provider observerProvider,
      Provider userActionsProvider) {
    return new ActivityData_Factory(contextProvider, apiRepositoryProvider, applicationDataProvider, soundUtilProvider, appScopeOperationsProvider, findUtilsProvider, bookingUtilsProvider, journeyUtilProvider, loginDataProvider, observerProvider, userActionsProvider);
  }

  public static ActivityData newInstance(Context context, ApiRepository apiRepository,
      DataContainer applicationData, SoundUtil soundUtil, AppScopeOperations appScopeOperations,
      PdFindUtils findUtils, BookingUtils bookingUtils, JourneyUtil journeyUtil,
      LoginData loginData, ActivityObserver observer, UserActions userActions) {
    return new ActivityData(context, apiRepository, applicationData, soundUtil, appScopeOperations, findUtils, bookingUtils, journeyUtil, loginData, observer, userActions);
  }
}
