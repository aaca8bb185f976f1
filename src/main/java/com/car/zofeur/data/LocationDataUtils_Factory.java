package com.car.zofeur.data;

import android.content.Context;

import com.car.zofeur.database.AppDatabase;

public final class LocationDataUtils_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 appDatabaseProvider;

  public LocationDataUtils_Factory(O8.a_2 contextProvider,
      O8.a_2 appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocationDataUtils get() {
    // Each call asks both sources again and returns a new LocationDataUtils. A source that gives
    // the wrong type throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }

  public static LocationDataUtils_Factory create(O8.a_2 contextProvider,
      O8.a_2 appDatabaseProvider) {
    return new LocationDataUtils_Factory(contextProvider, appDatabaseProvider);
  }

  public static LocationDataUtils newInstance(Context context, AppDatabase appDatabase) {
    return new LocationDataUtils(context, appDatabase);
  }
}
