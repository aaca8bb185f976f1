package com.car.zofeur.data;

import app.telnevel.sync.PdRequestSync;
import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingData;

public final class SyncData_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 bookingUtilsProvider;

  private final O8.a_2 pdUtilsProvider;

  private final O8.a_2 metaDataUtilsProvider;

  private final O8.a_2 taskUtilsProvider;

  private final O8.a_2 userActivityUtilsProvider;

  private final O8.a_2 locationDataUtilsProvider;

  private final O8.a_2 windowUiDataProvider;

  private final O8.a_2 userActionsProvider;

  /**
   * Only stores the nine sources. Because their declared types are all the same, wrong positions
   * are caught only by the casts in get().
   */
  public SyncData_Factory(O8.a_2 contextProvider,
      O8.a_2 bookingUtilsProvider, O8.a_2 pdUtilsProvider,
      O8.a_2 metaDataUtilsProvider, O8.a_2 taskUtilsProvider,
      O8.a_2 userActivityUtilsProvider,
      O8.a_2 locationDataUtilsProvider,
      O8.a_2 windowUiDataProvider, O8.a_2 userActionsProvider) {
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
    // Several names do not match their types. bookingUtilsProvider must give a BookingData, not a
    // BookingUtils. pdUtilsProvider must give a PdRequestSync, taskUtilsProvider a
    // TaskStatusHelper, and userActivityUtilsProvider a UseActivityUtils. Each call builds a new
    // SyncData.
    return newInstance((Context) contextProvider.get(), (BookingData) bookingUtilsProvider.get(), (PdRequestSync) pdUtilsProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (TaskStatusHelper) taskUtilsProvider.get(), (UseActivityUtils) userActivityUtilsProvider.get(), (LocationDataUtils) locationDataUtilsProvider.get(), (WindowUiData) windowUiDataProvider.get(), (UserActions) userActionsProvider.get());
  }

  public static SyncData_Factory create(O8.a_2 contextProvider,
      O8.a_2 bookingUtilsProvider, O8.a_2 pdUtilsProvider,
      O8.a_2 metaDataUtilsProvider, O8.a_2 taskUtilsProvider,
      O8.a_2 userActivityUtilsProvider,
      O8.a_2 locationDataUtilsProvider,
      O8.a_2 windowUiDataProvider, O8.a_2 userActionsProvider) {
    return new SyncData_Factory(contextProvider, bookingUtilsProvider, pdUtilsProvider, metaDataUtilsProvider, taskUtilsProvider, userActivityUtilsProvider, locationDataUtilsProvider, windowUiDataProvider, userActionsProvider);
  }

  public static SyncData newInstance(Context context, BookingData bookingUtils,
      PdRequestSync pdUtils, MetaDataUtils metaDataUtils, TaskStatusHelper taskUtils,
      UseActivityUtils userActivityUtils, LocationDataUtils locationDataUtils,
      WindowUiData windowUiData, UserActions userActions) {
    return new SyncData(context, bookingUtils, pdUtils, metaDataUtils, taskUtils, userActivityUtils, locationDataUtils, windowUiData, userActions);
  }
}
