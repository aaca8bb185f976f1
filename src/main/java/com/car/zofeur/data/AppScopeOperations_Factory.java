/*
 * Builds AppScopeOperations from ten dependencies. Three of them, ConfigUtil, ApiCallTime and
 * BookingUtils, are types that other factories in this set construct; the rest are an AppDatabase,
 * a SyncData, an ApiRepository, a LoginDataOperations, an InstantLocationProvider and a
 * PusherChannel. The constructor and create() leave the providers untouched, and get() resolves
 * each once per call and passes the results to newInstance. ActivityData_Factory takes the built
 * object as an input.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.location.InstantLocationProvider;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;

public final class AppScopeOperations_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  /**
   * Supplies the ConfigUtil, a type that ConfigUtil_Factory builds from a MetaDataUtils, a
   * BookingData and a JourneyUtil.
   */
  private final Provider configUtilProvider;

  private final Provider syncDataProvider;

  /**
   * Supplies an ApiCallTime, a type whose factory needs only a Context.
   */
  private final Provider apiCallTimeProvider;

  private final Provider bookingUtilsProvider;

  private final Provider apiRepositoryProvider;

  private final Provider loginDataOperationsProvider;

  /**
   * Despite the Provider suffix in its name, its value is cast to an InstantLocationProvider
   * object and passed as the instantLocation argument.
   */
  private final Provider instantLocationProvider;

  private final Provider pusherChannelProvider;

  public AppScopeOperations_Factory(Provider contextProvider, Provider databaseProvider,
      Provider configUtilProvider, Provider syncDataProvider, Provider apiCallTimeProvider,
      Provider bookingUtilsProvider, Provider apiRepositoryProvider,
      Provider loginDataOperationsProvider, Provider instantLocationProvider,
      Provider pusherChannelProvider) {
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
    // The ten values are resolved in constructor order and each call constructs a new
    // AppScopeOperations. A provider that returns another type throws ClassCastException at its
    // cast.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (ConfigUtil) configUtilProvider.get(), (SyncData) syncDataProvider.get(), (ApiCallTime) apiCallTimeProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (LoginDataOperations) loginDataOperationsProvider.get(), (InstantLocationProvider) instantLocationProvider.get(), (PusherChannel) pusherChannelProvider.get());
  }

  public static AppScopeOperations_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider configUtilProvider, Provider syncDataProvider,
      Provider apiCallTimeProvider, Provider bookingUtilsProvider,
      Provider apiRepositoryProvider, Provider loginDataOperationsProvider,
      Provider instantLocationProvider, Provider pusherChannelProvider) {
    return new AppScopeOperations_Factory(contextProvider, databaseProvider, configUtilProvider, syncDataProvider, apiCallTimeProvider, bookingUtilsProvider, apiRepositoryProvider, loginDataOperationsProvider, instantLocationProvider, pusherChannelProvider);
  }

  /**
   * A direct construction path that skips the providers, for callers that already hold all ten
   * values.
   */
  public static AppScopeOperations newInstance(Context context, AppDatabase database,
      ConfigUtil configUtil, SyncData syncData, ApiCallTime apiCallTime, BookingUtils bookingUtils,
      ApiRepository apiRepository, LoginDataOperations loginDataOperations,
      InstantLocationProvider instantLocation, PusherChannel pusherChannel) {
    return new AppScopeOperations(context, database, configUtil, syncData, apiCallTime, bookingUtils, apiRepository, loginDataOperations, instantLocation, pusherChannel);
  }
}
