package com.car.zofeur.booking_util;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.pusher.PusherChannel;

import app.booking.BookingSessionManager;

/**
 * Each get() pulls seven dependencies and builds a new BookingUtils; BookingData is itself one of
 * them.
 */
public final class BookingUtils_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 databaseProvider;

  private final a_2 metaDataUtilsProvider;

  private final a_2 downloaderProvider;

  private final a_2 taskUtilsProvider;

  private final a_2 bookingDataProvider;

  private final a_2 pusherChannelProvider;

  /**
   * All seven parameters share one type, so the compiler cannot catch a swapped pair; keep the
   * order identical to create().
   */
  public BookingUtils_Factory(a_2 contextProvider, a_2 databaseProvider,
      a_2 metaDataUtilsProvider, a_2 downloaderProvider, a_2 taskUtilsProvider,
      a_2 bookingDataProvider, a_2 pusherChannelProvider) {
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
    // downloaderProvider must supply a d_2 and taskUtilsProvider an L2.a_2; any other type throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (AppDatabase) databaseProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (BookingSessionManager) downloaderProvider.get(), (app.task.TaskPointUpdater) taskUtilsProvider.get(), (BookingData) bookingDataProvider.get(), (PusherChannel) pusherChannelProvider.get());
  }

  public static BookingUtils_Factory create(a_2 contextProvider,
      a_2 databaseProvider, a_2 metaDataUtilsProvider, a_2 downloaderProvider,
      a_2 taskUtilsProvider, a_2 bookingDataProvider, a_2 pusherChannelProvider) {
    return new BookingUtils_Factory(contextProvider, databaseProvider, metaDataUtilsProvider, downloaderProvider, taskUtilsProvider, bookingDataProvider, pusherChannelProvider);
  }

  /**
   * Argument order must match the BookingUtils constructor; values pass through unchecked.
   */
  public static BookingUtils newInstance(Context context, AppDatabase database,
      MetaDataUtils metaDataUtils, BookingSessionManager downloader, app.task.TaskPointUpdater taskUtils,
      BookingData bookingData, PusherChannel pusherChannel) {
    return new BookingUtils(context, database, metaDataUtils, downloader, taskUtils, bookingData, pusherChannel);
  }
}
