/*
 * Produces BookingSpeedCalculator from a Context, an AppDatabase, a SyncData, a BookingUtils and
 * an ApiRepository. The five providers are only stored at construction, and get() queries each one
 * and forwards the values to newInstance. Its BookingUtils input is the type that
 * BookingUtils_Factory assembles, and that factory in turn needs a BookingData.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.server.ApiRepository;

public final class BookingSpeedCalculator_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider syncDataProvider;

  private final Provider bookingUtilsProvider;

  private final Provider apiRepositoryProvider;

  public BookingSpeedCalculator_Factory(Provider contextProvider,
      Provider databaseProvider, Provider syncDataProvider, Provider bookingUtilsProvider,
      Provider apiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.syncDataProvider = syncDataProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public BookingSpeedCalculator get() {
    // Each call resolves the five providers in constructor order and returns a new
    // BookingSpeedCalculator.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (SyncData) syncDataProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static BookingSpeedCalculator_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider syncDataProvider,
      Provider bookingUtilsProvider, Provider apiRepositoryProvider) {
    return new BookingSpeedCalculator_Factory(contextProvider, databaseProvider, syncDataProvider, bookingUtilsProvider, apiRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for use when all five dependencies are already at hand.
   */
  public static BookingSpeedCalculator newInstance(Context context, AppDatabase database,
      SyncData syncData, BookingUtils bookingUtils, ApiRepository apiRepository) {
    return new BookingSpeedCalculator(context, database, syncData, bookingUtils, apiRepository);
  }
}
