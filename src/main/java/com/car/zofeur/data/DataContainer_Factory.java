package com.car.zofeur.data;

import app.chat.GroupChatController;
import app.telnevel.sync.PdRequestSync;
import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.location.AddressUtils;
import com.car.zofeur.location.DirectionAPI;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.InternetUtils;
import com.car.zofeur.util.SoundUtil;

/**
 * Builds a DataContainer from nineteen sources that are stored but not read until get() is called.
 */
public final class DataContainer_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 apiRepositoryProvider;

  private final O8.a_2 journeyUtilProvider;

  private final O8.a_2 syncDataProvider;

  private final O8.a_2 soundUtilProvider;

  private final O8.a_2 directionAPIProvider;

  private final O8.a_2 bookingUtilsProvider;

  private final O8.a_2 pdFindUtilsProvider;

  private final O8.a_2 configUtilProvider;

  private final O8.a_2 apiControllerProvider;

  private final O8.a_2 addressUtilsProvider;

  private final O8.a_2 pdUtilsProvider;

  private final O8.a_2 databaseProvider;

  private final O8.a_2 internetUtilsProvider;

  private final O8.a_2 pusherChannelProvider;

  private final O8.a_2 loginDataOperationsProvider;

  private final O8.a_2 pdChannelProvider;

  private final O8.a_2 taskUtilsProvider;

  private final O8.a_2 loginDataProvider;

  /**
   * Every parameter has the same declared type, so swapping two of them still compiles. The
   * mistake shows up only in get(), as a ClassCastException or as the wrong object passed into a
   * slot of DataContainer.
   */
  public DataContainer_Factory(O8.a_2 contextProvider,
      O8.a_2 apiRepositoryProvider, O8.a_2 journeyUtilProvider,
      O8.a_2 syncDataProvider, O8.a_2 soundUtilProvider,
      O8.a_2 directionAPIProvider, O8.a_2 bookingUtilsProvider,
      O8.a_2 pdFindUtilsProvider, O8.a_2 configUtilProvider,
      O8.a_2 apiControllerProvider, O8.a_2 addressUtilsProvider,
      O8.a_2 pdUtilsProvider, O8.a_2 databaseProvider,
      O8.a_2 internetUtilsProvider, O8.a_2 pusherChannelProvider,
      O8.a_2 loginDataOperationsProvider,
      O8.a_2 pdChannelProvider, O8.a_2 taskUtilsProvider,
      O8.a_2 loginDataProvider) {
    this.contextProvider = contextProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.syncDataProvider = syncDataProvider;
    this.soundUtilProvider = soundUtilProvider;
    this.directionAPIProvider = directionAPIProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.pdFindUtilsProvider = pdFindUtilsProvider;
    this.configUtilProvider = configUtilProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.pdUtilsProvider = pdUtilsProvider;
    this.databaseProvider = databaseProvider;
    this.internetUtilsProvider = internetUtilsProvider;
    this.pusherChannelProvider = pusherChannelProvider;
    this.loginDataOperationsProvider = loginDataOperationsProvider;
    this.pdChannelProvider = pdChannelProvider;
    this.taskUtilsProvider = taskUtilsProvider;
    this.loginDataProvider = loginDataProvider;
  }

  @Override
  public DataContainer get() {
    // Each call asks every source again and builds a new DataContainer. Three field names do not
    // match the types they are cast to: pdUtilsProvider must give a PdRequestSync,
    // pdChannelProvider a GroupChatController, and taskUtilsProvider a TaskStatusHelper. A null
    // from a source passes its cast unchanged.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (SyncData) syncDataProvider.get(), (SoundUtil) soundUtilProvider.get(), (DirectionAPI) directionAPIProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (PdFindUtils) pdFindUtilsProvider.get(), (ConfigUtil) configUtilProvider.get(), (ApiController) apiControllerProvider.get(), (AddressUtils) addressUtilsProvider.get(), (PdRequestSync) pdUtilsProvider.get(), (AppDatabase) databaseProvider.get(), (InternetUtils) internetUtilsProvider.get(), (PusherChannel) pusherChannelProvider.get(), (LoginDataOperations) loginDataOperationsProvider.get(), (GroupChatController) pdChannelProvider.get(), (TaskStatusHelper) taskUtilsProvider.get(), (LoginData) loginDataProvider.get());
  }

  /**
   * Takes the same nineteen sources in the same order as the constructor. No source is read here.
   */
  public static DataContainer_Factory create(O8.a_2 contextProvider,
      O8.a_2 apiRepositoryProvider, O8.a_2 journeyUtilProvider,
      O8.a_2 syncDataProvider, O8.a_2 soundUtilProvider,
      O8.a_2 directionAPIProvider, O8.a_2 bookingUtilsProvider,
      O8.a_2 pdFindUtilsProvider, O8.a_2 configUtilProvider,
      O8.a_2 apiControllerProvider, O8.a_2 addressUtilsProvider,
      O8.a_2 pdUtilsProvider, O8.a_2 databaseProvider,
      O8.a_2 internetUtilsProvider, O8.a_2 pusherChannelProvider,
      O8.a_2 loginDataOperationsProvider,
      O8.a_2 pdChannelProvider, O8.a_2 taskUtilsProvider,
      O8.a_2 loginDataProvider) {
    return new DataContainer_Factory(contextProvider, apiRepositoryProvider, journeyUtilProvider, syncDataProvider, soundUtilProvider, directionAPIProvider, bookingUtilsProvider, pdFindUtilsProvider, configUtilProvider, apiControllerProvider, addressUtilsProvider, pdUtilsProvider, databaseProvider, internetUtilsProvider, pusherChannelProvider, loginDataOperationsProvider, pdChannelProvider, taskUtilsProvider, loginDataProvider);
  }

  /**
   * Builds from objects that already exist, with no sources involved. The arguments go to
   * DataContainer in exactly this order.
   */
  public static DataContainer newInstance(Context context, ApiRepository apiRepository,
      JourneyUtil journeyUtil, SyncData syncData, SoundUtil soundUtil, DirectionAPI directionAPI,
      BookingUtils bookingUtils, PdFindUtils pdFindUtils, ConfigUtil configUtil,
      ApiController apiController, AddressUtils addressUtils, PdRequestSync pdUtils,
      AppDatabase database, InternetUtils internetUtils, PusherChannel pusherChannel,
      LoginDataOperations loginDataOperations, GroupChatController pdChannel,
      TaskStatusHelper taskUtils, LoginData loginData) {
    return new DataContainer(context, apiRepository, journeyUtil, syncData, soundUtil, directionAPI, bookingUtils, pdFindUtils, configUtil, apiController, addressUtils, pdUtils, database, internetUtils, pusherChannel, loginDataOperations, pdChannel, taskUtils, loginData);
  }
}
