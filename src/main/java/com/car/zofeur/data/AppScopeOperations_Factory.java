package com.car.zofeur.data;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.location.InstantLocationProvider;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;

/**
 * Each get() queries ten providers and builds a new AppScopeOperations; ConfigUtil and
 * BookingUtils carry their own dependency chains.
 */
public final class AppScopeOperations_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 databaseProvider;

  private final a_2 configUtilProvider;

  private final a_2 syncDataProvider;

  private final a_2 apiCallTimeProvider;

  private final a_2 bookingUtilsProvider;

  private final a_2 apiRepositoryProvider;

  private final a_2 loginDataOperationsProvider;

  private final a_2 instantLocationProvider;

  private final a_2 pusherChannelProvider;

  /**
   * All ten parameters share one type, so a swapped pair compiles and only fails as a cast in
   * get(); keep create() in this order.
   */
  public AppScopeOperations_Factory(a_2 contextProvider, a_2 databaseProvider,
      a_2 configUtilProvider, a_2 syncDataProvider, a_2 apiCallTimeProvider,
      a_2 bookingUtilsProvider, a_2 apiRepositoryProvider,
      a_2 loginDataOperationsProvider, a_2 instantLocationProvider,
      a_2 pusherChannelProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.configUtilProvider = configUtilProvider;
    this.syncDataProvider = syncDataProvider;
    this.apiCallTimeProvider = apiCallTimeProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.loginDataOperationsProvider = loginDataOperationsProvider;
    this.instantLocationProvider = instantLocationProvider;
    this.pusherChannelProvider = pusherChannelProvider;
  }

  @Override
  public AppScopeOperations get() {
    // instantLocationProvider must supply an InstantLocationProvider and configUtilProvider a
    // ConfigUtil; providers are queried left to right.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (ConfigUtil) configUtilProvider.get(), (SyncData) syncDataProvider.get(), (ApiCallTime) apiCallTimeProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (LoginDataOperations) loginDataOperationsProvider.get(), (InstantLocationProvider) instantLocationProvider.get(), (PusherChannel) pusherChannelProvider.get());
  }

  public static AppScopeOperations_Factory create(a_2 contextProvider,
      a_2 databaseProvider, a_2 configUtilProvider, a_2 syncDataProvider,
      a_2 apiCallTimeProvider, a_2 bookingUtilsProvider,
      a_2 apiRepositoryProvider, a_2 loginDataOperationsProvider,
      a_2 instantLocationProvider, a_2 pusherChannelProvider) {
    return new AppScopeOperations_Factory(contextProvider, databaseProvider, configUtilProvider, syncDataProvider, apiCallTimeProvider, bookingUtilsProvider, apiRepositoryProvider, loginDataOperationsProvider, instantLocationProvider, pusherChannelProvider);
  }

  /**
   * Arguments pass through unchecked in constructor order; instantLocation is the
   * InstantLocationProvider instance.
   */
  public static AppScopeOperations newInstance(Context context, AppDatabase database,
      ConfigUtil configUtil, SyncData syncData, ApiCallTime apiCallTime, BookingUtils bookingUtils,
      ApiRepository apiRepository, LoginDataOperations loginDataOperations,
      InstantLocationProvider instantLocation, PusherChannel pusherChannel) {
    return new AppScopeOperations(context, database, configUtil, syncData, apiCallTime, bookingUtils, apiRepository, loginDataOperations, instantLocation, pusherChannel);
  }
}
