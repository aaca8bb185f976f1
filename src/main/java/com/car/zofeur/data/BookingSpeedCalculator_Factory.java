package com.car.zofeur.data;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.server.ApiRepository;

/**
 * Each get() builds a new BookingSpeedCalculator from five provider values.
 */
public final class BookingSpeedCalculator_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 databaseProvider;

  private final a_2 syncDataProvider;

  private final a_2 bookingUtilsProvider;

  private final a_2 apiRepositoryProvider;

  /**
   * The five parameters share one type, so the compiler cannot catch swapped providers; the order
   * must match get().
   */
  public BookingSpeedCalculator_Factory(a_2 contextProvider,
      a_2 databaseProvider, a_2 syncDataProvider, a_2 bookingUtilsProvider,
      a_2 apiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.syncDataProvider = syncDataProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public BookingSpeedCalculator get() {
    // A provider supplying the wrong type throws ClassCastException here; a null provider throws
    // NullPointerException.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (SyncData) syncDataProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static BookingSpeedCalculator_Factory create(a_2 contextProvider,
      a_2 databaseProvider, a_2 syncDataProvider,
      a_2 bookingUtilsProvider, a_2 apiRepositoryProvider) {
    return new BookingSpeedCalculator_Factory(contextProvider, databaseProvider, syncDataProvider, bookingUtilsProvider, apiRepositoryProvider);
  }

  public static BookingSpeedCalculator newInstance(Context context, AppDatabase database,
      SyncData syncData, BookingUtils bookingUtils, ApiRepository apiRepository) {
    return new BookingSpeedCalculator(context, database, syncData, bookingUtils, apiRepository);
  }
}
