/*
 * Builds BookingData from a Context and an AppDatabase. get() reads both providers on every call
 * and passes them to newInstance, which calls the constructor. BookingUtils_Factory,
 * JourneyUtil_Factory and ConfigUtil_Factory all take a BookingData as an input.
 */
package com.car.zofeur.booking_util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.database.AppDatabase;

public final class BookingData_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  public BookingData_Factory(Provider contextProvider, Provider databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookingData get() {
    // Each call constructs a new BookingData, and a provider that returns the wrong type throws
    // ClassCastException at its cast.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static BookingData_Factory create(Provider contextProvider,
      Provider databaseProvider) {
    return new BookingData_Factory(contextProvider, databaseProvider);
  }

  public static BookingData newInstance(Context context, AppDatabase database) {
    return new BookingData(context, database);
  }
}
