package com.car.zofeur.pusher;

import app.telnevel.sync.PdRequestSync;

import app.task.RideTracker;
import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingData;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.data.ApiController;
import com.car.zofeur.data.ConfigUtil;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.location.AddressUtils;
import com.car.zofeur.location.DirectionAPI;
import com.car.zofeur.server.ApiRepository;

/**
 * Builds a new PusherChannel on every get() call and keeps no instance of its own, so any sharing
 * of dependencies depends only on what the providers return.
 */
public final class PusherChannel_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 apiControllerProvider;

  private final O8.a_2 syncDataProvider;

  private final O8.a_2 repositoryProvider;

  private final O8.a_2 directionAPIProvider;

  private final O8.a_2 configUtilProvider;

  private final O8.a_2 bookingUtilsProvider;

  private final O8.a_2 journeyUtilProvider;

  private final O8.a_2 addressUtilsProvider;

  private final O8.a_2 pdUtilsProvider;

  private final O8.a_2 taskUtilsProvider;

  private final O8.a_2 taskLocationUtilsProvider;

  private final O8.a_2 apiRepositoryProvider;

  private final O8.a_2 loginDataProvider;

  /**
   * All fourteen providers share one declared type, so the compiler cannot catch swapped
   * arguments. A swap shows up only as a ClassCastException in get(), or not at all when both
   * slots expect the same type.
   */
  public PusherChannel_Factory(O8.a_2 contextProvider,
      O8.a_2 apiControllerProvider, O8.a_2 syncDataProvider,
      O8.a_2 repositoryProvider, O8.a_2 directionAPIProvider,
      O8.a_2 configUtilProvider, O8.a_2 bookingUtilsProvider,
      O8.a_2 journeyUtilProvider, O8.a_2 addressUtilsProvider,
      O8.a_2 pdUtilsProvider, O8.a_2 taskUtilsProvider,
      O8.a_2 taskLocationUtilsProvider,
      O8.a_2 apiRepositoryProvider, O8.a_2 loginDataProvider) {
    this.contextProvider = contextProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.syncDataProvider = syncDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.directionAPIProvider = directionAPIProvider;
    this.configUtilProvider = configUtilProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.pdUtilsProvider = pdUtilsProvider;
    this.taskUtilsProvider = taskUtilsProvider;
    this.taskLocationUtilsProvider = taskLocationUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.loginDataProvider = loginDataProvider;
  }

  @Override
  public PusherChannel get() {
    // The cast order must match newInstance's parameter order. repositoryProvider and
    // apiRepositoryProvider both cast to ApiRepository and fill the fourth and thirteenth slots,
    // so only their position keeps them apart. Providers are queried once each, left to right.
    return newInstance((Context) contextProvider.get(), (ApiController) apiControllerProvider.get(), (SyncData) syncDataProvider.get(), (ApiRepository) repositoryProvider.get(), (DirectionAPI) directionAPIProvider.get(), (ConfigUtil) configUtilProvider.get(), (BookingData) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (AddressUtils) addressUtilsProvider.get(), (PdRequestSync) pdUtilsProvider.get(), (TaskStatusHelper) taskUtilsProvider.get(), (RideTracker) taskLocationUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (LoginData) loginDataProvider.get());
  }

  public static PusherChannel_Factory create(O8.a_2 contextProvider,
      O8.a_2 apiControllerProvider, O8.a_2 syncDataProvider,
      O8.a_2 repositoryProvider, O8.a_2 directionAPIProvider,
      O8.a_2 configUtilProvider, O8.a_2 bookingUtilsProvider,
      O8.a_2 journeyUtilProvider, O8.a_2 addressUtilsProvider,
      O8.a_2 pdUtilsProvider, O8.a_2 taskUtilsProvider,
      O8.a_2 taskLocationUtilsProvider,
      O8.a_2 apiRepositoryProvider, O8.a_2 loginDataProvider) {
    return new PusherChannel_Factory(contextProvider, apiControllerProvider, syncDataProvider, repositoryProvider, directionAPIProvider, configUtilProvider, bookingUtilsProvider, journeyUtilProvider, addressUtilsProvider, pdUtilsProvider, taskUtilsProvider, taskLocationUtilsProvider, apiRepositoryProvider, loginDataProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. tokenOp and apiManager
   * carry the ApiController and the first ApiRepository under other names.
   */
  public static PusherChannel newInstance(Context context, ApiController tokenOp,
      SyncData syncUtils, ApiRepository apiManager, DirectionAPI directionsAPI,
      ConfigUtil configUtil, BookingData bookingData, JourneyUtil journeyUtil,
      AddressUtils addressUtils, PdRequestSync pdUtils, TaskStatusHelper taskUtils,
      RideTracker taskLocationUtils, ApiRepository apiRepository,
      LoginData loginUtils) {
    return new PusherChannel(context, tokenOp, syncUtils, apiManager, directionsAPI, configUtil, bookingData, journeyUtil, addressUtils, pdUtils, taskUtils, taskLocationUtils, apiRepository, loginUtils);
  }
}
