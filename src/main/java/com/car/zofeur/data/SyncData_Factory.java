/*
 * Dagger factory for SyncData. It stores nine providers, and on each get() it reads them in field
 * order, casts each value to the type SyncData's constructor expects, and passes them to
 * newInstance, which returns a new SyncData. Several inputs are the products of sibling factories
 * in this package: MetaDataUtils, UseActivityUtils, LocationDataUtils, WindowUiData and
 * UserActions.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import app.telnevel.sync.PdRequestSync;
import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingData;

public final class SyncData_Factory implements Provider {
  private final Provider contextProvider;

  /**
   * Its value is cast to BookingData, not BookingUtils.
   */
  private final Provider bookingUtilsProvider;

  /**
   * Cast to PdRequestSync.
   */
  private final Provider pdUtilsProvider;

  private final Provider metaDataUtilsProvider;

  /**
   * Cast to TaskStatusHelper.
   */
  private final Provider taskUtilsProvider;

  /**
   * Cast to UseActivityUtils, the type that UseActivityUtils_Factory builds.
   */
  private final Provider userActivityUtilsProvider;

  private final Provider locationDataUtilsProvider;

  private final Provider windowUiDataProvider;

  private final Provider userActionsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created when the factory is
   * built.
   */
  public SyncData_Factory(Provider contextProvider,
      Provider bookingUtilsProvider, Provider pdUtilsProvider,
      Provider metaDataUtilsProvider, Provider taskUtilsProvider,
      Provider userActivityUtilsProvider,
      Provider locationDataUtilsProvider,
      Provider windowUiDataProvider, Provider userActionsProvider) {
    this.contextProvider = contextProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.pdUtilsProvider = pdUtilsProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.taskUtilsProvider = taskUtilsProvider;
    this.userActivityUtilsProvider = userActivityUtilsProvider;
    this.locationDataUtilsProvider = locationDataUtilsProvider;
    this.windowUiDataProvider = windowUiDataProvider;
    this.userActionsProvider = userActionsProvider;
  }

  @Override
  public SyncData get() {
    // A provider bound to a value of the wrong type throws ClassCastException here, at the cast,
    // rather than inside SyncData.
    return newInstance((Context) contextProvider.get(), (BookingData) bookingUtilsProvider.get(), (PdRequestSync) pdUtilsProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (TaskStatusHelper) taskUtilsProvider.get(), (UseActivityUtils) userActivityUtilsProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get(), (WindowUiData) windowUiDataProvider.get(), (UserActions) userActionsProvider.get());
  }

  public static SyncData_Factory create(Provider contextProvider,
      Provider bookingUtilsProvider, Provider pdUtilsProvider,
      Provider metaDataUtilsProvider, Provider taskUtilsProvider,
      Provider userActivityUtilsProvider,
      Provider locationDataUtilsProvider,
      Provider windowUiDataProvider, Provider userActionsProvider) {
    return new SyncData_Factory(contextProvider, bookingUtilsProvider, pdUtilsProvider, metaDataUtilsProvider, taskUtilsProvider, userActivityUtilsProvider, locationDataUtilsProvider, windowUiDataProvider, userActionsProvider);
  }

  /**
   * Can also be called directly with ready objects; its parameter order mirrors get() and the
   * SyncData constructor.
   */
  public static SyncData newInstance(Context context, BookingData bookingUtils,
      PdRequestSync pdUtils, MetaDataUtils metaDataUtils, TaskStatusHelper taskUtils,
      UseActivityUtils userActivityUtils, LocationDataUtils locationDataUtils,
      WindowUiData windowUiData, UserActions userActions) {
    return new SyncData(context, bookingUtils, pdUtils, metaDataUtils, taskUtils, userActivityUtils, locationDataUtils, windowUiData, userActions);
  }
}
