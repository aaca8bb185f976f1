/*
 * Creates GeofencingBoundary for Dagger from six providers: Context, BookingUtils,
 * LocationDataUtils, MetaDataUtils, AppScopeOperations and AppDatabase. The constructor and create
 * only store the providers, so nothing is resolved until get. get takes a value from each provider
 * in constructor order and passes them to newInstance. Any sharing, such as one AppDatabase for
 * all instances, comes from the providers passed in, not from this class.
 */
package com.car.zofeur.location;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.AppScopeOperations;
import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.database.AppDatabase;

public final class GeofencingBoundary_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider bookingUtilsProvider;

  /**
   * Yields LocationDataUtils from the data package, not the LocationUtils class of this package,
   * and get casts it that way.
   */
  private final Provider locationUtilsProvider;

  private final Provider metaDataUtilsProvider;

  private final Provider appScopeOperationsProvider;

  private final Provider appDatabaseProvider;

  public GeofencingBoundary_Factory(Provider contextProvider,
      Provider bookingUtilsProvider,
      Provider locationUtilsProvider,
      Provider metaDataUtilsProvider,
      Provider appScopeOperationsProvider,
      Provider appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.appScopeOperationsProvider = appScopeOperationsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GeofencingBoundary get() {
    // Each cast enforces the type its provider must yield; a mismatch throws ClassCastException
    // before construction.
    return newInstance((Context) contextProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (LocationDataUtils) locationUtilsProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (AppScopeOperations) appScopeOperationsProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }

  public static GeofencingBoundary_Factory create(Provider contextProvider,
      Provider bookingUtilsProvider,
      Provider locationUtilsProvider,
      Provider metaDataUtilsProvider,
      Provider appScopeOperationsProvider,
      Provider appDatabaseProvider) {
    return new GeofencingBoundary_Factory(contextProvider, bookingUtilsProvider, locationUtilsProvider, metaDataUtilsProvider, appScopeOperationsProvider, appDatabaseProvider);
  }

  /**
   * Builds GeofencingBoundary directly when the caller already holds all six dependencies.
   */
  public static GeofencingBoundary newInstance(Context context, BookingUtils bookingUtils,
      LocationDataUtils locationUtils, MetaDataUtils metaDataUtils,
      AppScopeOperations appScopeOperations, AppDatabase appDatabase) {
    return new GeofencingBoundary(context, bookingUtils, locationUtils, metaDataUtils, appScopeOperations, appDatabase);
  }
}
