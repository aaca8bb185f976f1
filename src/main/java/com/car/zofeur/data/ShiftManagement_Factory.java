package com.car.zofeur.data;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.util.VibrationUtils;

public final class ShiftManagement_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 databaseProvider;

  private final O8.a_2 configUtilProvider;

  private final O8.a_2 syncDataProvider;

  private final O8.a_2 apiCallTimeProvider;

  private final O8.a_2 bookingUtilsProvider;

  private final O8.a_2 vibrationUtilsProvider;

  private final O8.a_2 appScopeOperationsProvider;

  private final O8.a_2 loginDataProvider;

  /**
   * All nine sources share one declared type, so a swapped pair still compiles. It fails only in
   * get(): a source that gives an object of another type throws ClassCastException.
   */
  public ShiftManagement_Factory(O8.a_2 contextProvider,
      O8.a_2 databaseProvider, O8.a_2 configUtilProvider,
      O8.a_2 syncDataProvider, O8.a_2 apiCallTimeProvider,
      O8.a_2 bookingUtilsProvider, O8.a_2 vibrationUtilsProvider,
      O8.a_2 appScopeOperationsProvider,
      O8.a_2 loginDataProvider) {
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
    // Each call asks all nine sources again and returns a new ShiftManagement. apiCallTimeProvider
    // must give an ApiCallTime, and appScopeOperationsProvider an AppScopeOperations. A null from
    // a source passes its cast and reaches the constructor.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (ConfigUtil) configUtilProvider.get(), (SyncData) syncDataProvider.get(), (ApiCallTime) apiCallTimeProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (VibrationUtils) vibrationUtilsProvider.get(), (AppScopeOperations) appScopeOperationsProvider.get(), (LoginData) loginDataProvider.get());
  }

  public static ShiftManagement_Factory create(O8.a_2 contextProvider,
      O8.a_2 databaseProvider, O8.a_2 configUtilProvider,
      O8.a_2 syncDataProvider, O8.a_2 apiCallTimeProvider,
      O8.a_2 bookingUtilsProvider, O8.a_2 vibrationUtilsProvider,
      O8.a_2 appScopeOperationsProvider,
      O8.a_2 loginDataProvider) {
    return new ShiftManagement_Factory(contextProvider, databaseProvider, configUtilProvider, syncDataProvider, apiCallTimeProvider, bookingUtilsProvider, vibrationUtilsProvider, appScopeOperationsProvider, loginDataProvider);
  }

  public static ShiftManagement newInstance(Context context, AppDatabase database,
      ConfigUtil configUtil, SyncData syncData, ApiCallTime apiCallTime, BookingUtils bookingUtils,
      VibrationUtils vibrationUtils, AppScopeOperations appScopeOperations, LoginData loginData) {
    return new ShiftManagement(context, database, configUtil, syncData, apiCallTime, bookingUtils, vibrationUtils, appScopeOperations, loginData);
  }
}
