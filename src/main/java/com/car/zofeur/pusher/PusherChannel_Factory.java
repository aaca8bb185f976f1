/*
 * Builds PusherChannel objects for dependency injection by holding one provider per constructor
 * argument and asking each for its value whenever get is called. create wraps the fourteen
 * providers in a factory, get resolves and casts them in constructor order, and newInstance
 * performs the construction. newInstance can also be called directly with ready-made objects. The
 * factory keeps no state beyond the providers it was given.
 */
package com.car.zofeur.pusher;

import dagger.internal.Provider;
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

public final class PusherChannel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider apiControllerProvider;

  private final Provider syncDataProvider;

  /**
   * repositoryProvider and apiRepositoryProvider both supply an ApiRepository, filling the fourth
   * and thirteenth constructor slots; whether they yield the same object depends only on the
   * providers passed in.
   */
  private final Provider repositoryProvider;

  private final Provider directionAPIProvider;

  private final Provider configUtilProvider;

  private final Provider bookingUtilsProvider;

  private final Provider journeyUtilProvider;

  private final Provider addressUtilsProvider;

  private final Provider pdUtilsProvider;

  private final Provider taskUtilsProvider;

  private final Provider taskLocationUtilsProvider;

  private final Provider apiRepositoryProvider;

  private final Provider loginDataProvider;

  /**
   * No provider is called here, so every lookup waits until get. Every parameter has the same raw
   * Provider type, so a swapped argument still compiles and only shows up as a ClassCastException,
   * or a wrongly wired object, when get runs.
   */
  public PusherChannel_Factory(Provider contextProvider,
      Provider apiControllerProvider, Provider syncDataProvider,
      Provider repositoryProvider, Provider directionAPIProvider,
      Provider configUtilProvider, Provider bookingUtilsProvider,
      Provider journeyUtilProvider, Provider addressUtilsProvider,
      Provider pdUtilsProvider, Provider taskUtilsProvider,
      Provider taskLocationUtilsProvider,
      Provider apiRepositoryProvider, Provider loginDataProvider) {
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

  /**
   * Calls each of the fourteen providers once, left to right, and casts each result to the
   * matching parameter type. A provider that returns the wrong type fails here rather than when
   * the factory is built, and every call constructs a new PusherChannel.
   */
  @Override
  public PusherChannel get() {
    return newInstance((Context) contextProvider.get(), (ApiController) apiControllerProvider.get(), (SyncData) syncDataProvider.get(), (ApiRepository) repositoryProvider.get(), (DirectionAPI) directionAPIProvider.get(), (ConfigUtil) configUtilProvider.get(), (BookingData) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (AddressUtils) addressUtilsProvider.get(), (PdRequestSync) pdUtilsProvider.get(), (TaskStatusHelper) taskUtilsProvider.get(), (RideTracker) taskLocationUtilsProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (LoginData) loginDataProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same fourteen providers in the same order
   * and does no lookups.
   */
  public static PusherChannel_Factory create(Provider contextProvider,
      Provider apiControllerProvider, Provider syncDataProvider,
      Provider repositoryProvider, Provider directionAPIProvider,
      Provider configUtilProvider, Provider bookingUtilsProvider,
      Provider journeyUtilProvider, Provider addressUtilsProvider,
      Provider pdUtilsProvider, Provider taskUtilsProvider,
      Provider taskLocationUtilsProvider,
      Provider apiRepositoryProvider, Provider loginDataProvider) {
    return new PusherChannel_Factory(contextProvider, apiControllerProvider, syncDataProvider, repositoryProvider, directionAPIProvider, configUtilProvider, bookingUtilsProvider, journeyUtilProvider, addressUtilsProvider, pdUtilsProvider, taskUtilsProvider, taskLocationUtilsProvider, apiRepositoryProvider, loginDataProvider);
  }

  /**
   * Skips providers entirely and passes the given objects straight to the PusherChannel
   * constructor in the same order. apiManager and apiRepository are both ApiRepository, so mixing
   * them up compiles silently.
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
