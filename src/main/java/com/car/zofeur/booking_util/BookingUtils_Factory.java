/*
 * Assembles BookingUtils from seven dependencies, among them a BookingData, a
 * BookingSessionManager and an app.task.TaskPointUpdater. The constructor and create() just keep
 * the providers, while get() resolves all seven and passes them through newInstance.
 * ActivityData_Factory, AppScopeOperations_Factory and BookingSpeedCalculator_Factory take a
 * BookingUtils as an input.
 */
package com.car.zofeur.booking_util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.pusher.PusherChannel;

import app.booking.BookingSessionManager;

public final class BookingUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider databaseProvider;

  private final Provider metaDataUtilsProvider;

  /**
   * Despite its name, this provider must yield a BookingSessionManager, the type that get() casts
   * its value to.
   */
  private final Provider downloaderProvider;

  /**
   * Must yield an app.task.TaskPointUpdater, because get() casts its value to that type.
   */
  private final Provider taskUtilsProvider;

  private final Provider bookingDataProvider;

  private final Provider pusherChannelProvider;

  public BookingUtils_Factory(Provider contextProvider, Provider databaseProvider,
      Provider metaDataUtilsProvider, Provider downloaderProvider, Provider taskUtilsProvider,
      Provider bookingDataProvider, Provider pusherChannelProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.downloaderProvider = downloaderProvider;
    this.taskUtilsProvider = taskUtilsProvider;
    this.bookingDataProvider = bookingDataProvider;
    this.pusherChannelProvider = pusherChannelProvider;
  }

  @Override
  public BookingUtils get() {
    // The providers are read in constructor order and each call constructs a new BookingUtils. A
    // provider that returns another type throws ClassCastException at its cast.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (BookingSessionManager) downloaderProvider.get(), (app.task.TaskPointUpdater) taskUtilsProvider.get(), (BookingData) bookingDataProvider.get(), (PusherChannel) pusherChannelProvider.get());
  }

  public static BookingUtils_Factory create(Provider contextProvider,
      Provider databaseProvider, Provider metaDataUtilsProvider, Provider downloaderProvider,
      Provider taskUtilsProvider, Provider bookingDataProvider, Provider pusherChannelProvider) {
    return new BookingUtils_Factory(contextProvider, databaseProvider, metaDataUtilsProvider, downloaderProvider, taskUtilsProvider, bookingDataProvider, pusherChannelProvider);
  }

  public static BookingUtils newInstance(Context context, AppDatabase database,
      MetaDataUtils metaDataUtils, BookingSessionManager downloader, app.task.TaskPointUpdater taskUtils,
      BookingData bookingData, PusherChannel pusherChannel) {
    return new BookingUtils(context, database, metaDataUtils, downloader, taskUtils, bookingData, pusherChannel);
  }
}
