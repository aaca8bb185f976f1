/*
 * Dagger factory for ShiftManagement. The constructor stores nine providers. get() reads each one
 * once, casts the values to the constructor's parameter types and passes them to newInstance,
 * which returns a new ShiftManagement per call. The factory keeps no instance of its own, so any
 * sharing between calls is decided by the providers.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.util.VibrationUtils;

/**
 * The raw Provider fields leave type checking to the casts in get(), where a mismatched binding
 * throws ClassCastException.
 */
public final class ShiftManagement_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider configUtilProvider;

  private final Provider syncDataProvider;

  /**
   * Its value is cast to ApiCallTime, the constructor's fifth argument.
   */
  private final Provider apiCallTimeProvider;

  /**
   * Its value is cast to BookingUtils, whereas SyncData_Factory's bookingUtilsProvider yields
   * BookingData.
   */
  private final Provider bookingUtilsProvider;

  private final Provider vibrationUtilsProvider;

  /**
   * Its value is cast to AppScopeOperations.
   */
  private final Provider appScopeOperationsProvider;

  private final Provider loginDataProvider;

  public ShiftManagement_Factory(Provider contextProvider,
      Provider databaseProvider, Provider configUtilProvider,
      Provider syncDataProvider, Provider apiCallTimeProvider,
      Provider bookingUtilsProvider, Provider vibrationUtilsProvider,
      Provider appScopeOperationsProvider,
      Provider loginDataProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.configUtilProvider = configUtilProvider;
    this.syncDataProvider = syncDataProvider;
    this.apiCallTimeProvider = apiCallTimeProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.vibrationUtilsProvider = vibrationUtilsProvider;
    this.appScopeOperationsProvider = appScopeOperationsProvider;
    this.loginDataProvider = loginDataProvider;
  }

  @Override
  public ShiftManagement get() {
    // Providers are called in field order, so any provider that builds its value lazily does so
    // here rather than when the factory is made.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (ConfigUtil) configUtilProvider.get(), (SyncData) syncDataProvider.get(), (ApiCallTime) apiCallTimeProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (VibrationUtils) vibrationUtilsProvider.get(), (AppScopeOperations) appScopeOperationsProvider.get(), (LoginData) loginDataProvider.get());
  }

  public static ShiftManagement_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider configUtilProvider,
      Provider syncDataProvider, Provider apiCallTimeProvider,
      Provider bookingUtilsProvider, Provider vibrationUtilsProvider,
      Provider appScopeOperationsProvider,
      Provider loginDataProvider) {
    return new ShiftManagement_Factory(contextProvider, databaseProvider, configUtilProvider, syncDataProvider, apiCallTimeProvider, bookingUtilsProvider, vibrationUtilsProvider, appScopeOperationsProvider, loginDataProvider);
  }

  /**
   * Direct builder for callers that already hold every dependency; its parameter order is the
   * order get() must supply.
   */
  public static ShiftManagement newInstance(Context context, AppDatabase database,
      ConfigUtil configUtil, SyncData syncData, ApiCallTime apiCallTime, BookingUtils bookingUtils,
      VibrationUtils vibrationUtils, AppScopeOperations appScopeOperations, LoginData loginData) {
    return new ShiftManagement(context, database, configUtil, syncData, apiCallTime, bookingUtils, vibrationUtils, appScopeOperations, loginData);
  }
}
