/*
 * Assembles ActivityUtils objects for dependency injection from thirteen providers covering
 * context, task UI and status helpers, the API repository, app, sync, booking and login data, the
 * database, user actions and window UI data. The constructor or create only stores the providers.
 * get resolves and casts each value in constructor order and passes them to newInstance, which
 * calls the ActivityUtils constructor. newInstance can also be called directly with already-built
 * objects.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import app.telnevel.sync.PdRequestSync;

import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.LoginDataOperations;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.data.UserActions;
import com.car.zofeur.data.WindowUiData;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.server.ApiRepository;

public final class ActivityUtils_Factory implements Provider {
  private final Provider contextProvider;

  /**
   * Cast to TaskUiUtils in get; that type sits in this package, so it has no import.
   */
  private final Provider taskUiUtilsProvider;

  private final Provider apiRepositoryProvider;

  /**
   * Its value is cast to DataContainer and becomes the appData argument of newInstance.
   */
  private final Provider applicationDataProvider;

  private final Provider syncDataProvider;

  /**
   * Here the booking provider is cast to BookingUtils, so it must be bound to that type and not to
   * BookingData.
   */
  private final Provider bookingUtilsProvider;

  private final Provider pdUtilsProvider;

  private final Provider loginDataProvider;

  private final Provider taskUtilsProvider;

  private final Provider appDatabaseProvider;

  private final Provider loginDataOperationsProvider;

  /**
   * Cast to UserActions and passed as the userUtils parameter of newInstance.
   */
  private final Provider userActionsProvider;

  private final Provider windowUiDataProvider;

  /**
   * Only stores the providers. Since all thirteen share the raw Provider type, a swapped argument
   * compiles and fails later, in get.
   */
  public ActivityUtils_Factory(Provider contextProvider,
      Provider taskUiUtilsProvider, Provider apiRepositoryProvider,
      Provider applicationDataProvider, Provider syncDataProvider,
      Provider bookingUtilsProvider, Provider pdUtilsProvider,
      Provider loginDataProvider, Provider taskUtilsProvider,
      Provider appDatabaseProvider,
      Provider loginDataOperationsProvider,
      Provider userActionsProvider, Provider windowUiDataProvider) {
    this.contextProvider = contextProvider;
    this.taskUiUtilsProvider = taskUiUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.syncDataProvider = syncDataProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.pdUtilsProvider = pdUtilsProvider;
    this.loginDataProvider = loginDataProvider;
    this.taskUtilsProvider = taskUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.loginDataOperationsProvider = loginDataOperationsProvider;
    this.userActionsProvider = userActionsProvider;
    this.windowUiDataProvider = windowUiDataProvider;
  }

  /**
   * Calls each provider once, left to right, casting to the matching parameter type. A wrong type
   * throws ClassCastException here, and every call yields a new ActivityUtils.
   */
  @Override
  public ActivityUtils get() {
    return newInstance((Context) contextProvider.get(), (TaskUiUtils) taskUiUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (DataContainer) applicationDataProvider.get(), (SyncData) syncDataProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (PdRequestSync) pdUtilsProvider.get(), (LoginData) loginDataProvider.get(), (TaskStatusHelper) taskUtilsProvider.get(), (AppDatabase) appDatabaseProvider.get(), (LoginDataOperations) loginDataOperationsProvider.get(), (UserActions) userActionsProvider.get(), (WindowUiData) windowUiDataProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same thirteen-provider order.
   */
  public static ActivityUtils_Factory create(Provider contextProvider,
      Provider taskUiUtilsProvider, Provider apiRepositoryProvider,
      Provider applicationDataProvider, Provider syncDataProvider,
      Provider bookingUtilsProvider, Provider pdUtilsProvider,
      Provider loginDataProvider, Provider taskUtilsProvider,
      Provider appDatabaseProvider,
      Provider loginDataOperationsProvider,
      Provider userActionsProvider, Provider windowUiDataProvider) {
    return new ActivityUtils_Factory(contextProvider, taskUiUtilsProvider, apiRepositoryProvider, applicationDataProvider, syncDataProvider, bookingUtilsProvider, pdUtilsProvider, loginDataProvider, taskUtilsProvider, appDatabaseProvider, loginDataOperationsProvider, userActionsProvider, windowUiDataProvider);
  }

  /**
   * Passes the arguments unchanged to the ActivityUtils constructor in the declared order; no
   * provider is consulted.
   */
  public static ActivityUtils newInstance(Context context, TaskUiUtils taskUiUtils,
      ApiRepository repository, DataContainer appData, SyncData syncUtils,
      BookingUtils bookingUtils, PdRequestSync pdUtils, LoginData loginUtils,
      TaskStatusHelper taskUtils, AppDatabase appDatabase,
      LoginDataOperations loginDataOperations, UserActions userUtils,
      WindowUiData windowUiUtils) {
    return new ActivityUtils(context, taskUiUtils, repository, appData, syncUtils, bookingUtils, pdUtils, loginUtils, taskUtils, appDatabase, loginDataOperations, userUtils, windowUiUtils);
  }
}
