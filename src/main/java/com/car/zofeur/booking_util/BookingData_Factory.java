package com.car.zofeur.booking_util;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.database.AppDatabase;

/**
 * Each get() builds a new BookingData; nothing in this factory caches the result.
 */
public final class BookingData_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 databaseProvider;

  public BookingData_Factory(a_2 contextProvider, a_2 databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookingData get() {
    // Both providers are untyped, so one supplying any other type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static BookingData_Factory create(a_2 contextProvider,
      a_2 databaseProvider) {
    return new BookingData_Factory(contextProvider, databaseProvider);
  }

  public static BookingData newInstance(Context context, AppDatabase database) {
    return new BookingData(context, database);
  }
}
