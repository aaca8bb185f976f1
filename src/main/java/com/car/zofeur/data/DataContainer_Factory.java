/*
 * Builds DataContainer instances for Dagger. The constructor or create stores nineteen providers.
 * get() asks each provider for its current value, casts it to the type DataContainer expects, and
 * passes all of them to newInstance, which calls the constructor in the same order. The factory
 * caches nothing, so whether two DataContainers share a dependency depends on how each provider is
 * scoped.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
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
 * The fields use the raw Provider type, so the compiler does not check what each provider returns.
 * The casts in get() do that check, and a provider bound to the wrong type throws
 * ClassCastException when get() runs, not when the factory is built.
 */
public final class DataContainer_Factory implements Provider {
  /**
   * Each field holds the supplier of one constructor argument, in the order newInstance takes
   * them.
   */
  private final Provider contextProvider;

  private final Provider apiRepositoryProvider;

  private final Provider journeyUtilProvider;

  private final Provider syncDataProvider;

  private final Provider soundUtilProvider;

  private final Provider directionAPIProvider;

  private final Provider bookingUtilsProvider;

  private final Provider pdFindUtilsProvider;

  private final Provider configUtilProvider;

  private final Provider apiControllerProvider;

  private final Provider addressUtilsProvider;

  /**
   * Its value is cast to PdRequestSync, a type that does not match the field name.
   */
  private final Provider pdUtilsProvider;

  private final Provider databaseProvider;

  private final Provider internetUtilsProvider;

  private final Provider pusherChannelProvider;

  private final Provider loginDataOperationsProvider;

  /**
   * Its value is cast to GroupChatController.
   */
  private final Provider pdChannelProvider;

  /**
   * Its value is cast to TaskStatusHelper.
   */
  private final Provider taskUtilsProvider;

  private final Provider loginDataProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates none of
   * DataContainer's dependencies.
   */
  public DataContainer_Factory(Provider contextProvider,
      Provider apiRepositoryProvider, Provider journeyUtilProvider,
      Provider syncDataProvider, Provider soundUtilProvider,
      Provider directionAPIProvider, Provider bookingUtilsProvider,
      Provider pdFindUtilsProvider, Provider configUtilProvider,
      Provider apiControllerProvider, Provider addressUtilsProvider,
      Provider pdUtilsProvider, Provider databaseProvider,
      Provider internetUtilsProvider, Provider pusherChannelProvider,
      Provider loginDataOperationsProvider,
      Provider pdChannelProvider, Provider taskUtilsProvider,
      Provider loginDataProvider) {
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
    // Calls every provider once per invocation, in parameter order, so any dependency a provider
    // builds on demand is created here. Each call returns a new DataContainer.
    return newInstance((Context) contextProvider.get(), (ApiRepository) apiRepositoryProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (SyncData) syncDataProvider.get(), (SoundUtil) soundUtilProvider.get(), (DirectionAPI) directionAPIProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (PdFindUtils) pdFindUtilsProvider.get(), (ConfigUtil) configUtilProvider.get(), (ApiController) apiControllerProvider.get(), (AddressUtils) addressUtilsProvider.get(), (PdRequestSync) pdUtilsProvider.get(), (AppDatabase) databaseProvider.get(), (InternetUtils) internetUtilsProvider.get(), (PusherChannel) pusherChannelProvider.get(), (LoginDataOperations) loginDataOperationsProvider.get(), (GroupChatController) pdChannelProvider.get(), (TaskStatusHelper) taskUtilsProvider.get(), (LoginData) loginDataProvider.get());
  }

  /**
   * Static twin of the constructor, with the same parameter order and no added checks.
   */
  public static DataContainer_Factory create(Provider contextProvider,
      Provider apiRepositoryProvider, Provider journeyUtilProvider,
      Provider syncDataProvider, Provider soundUtilProvider,
      Provider directionAPIProvider, Provider bookingUtilsProvider,
      Provider pdFindUtilsProvider, Provider configUtilProvider,
      Provider apiControllerProvider, Provider addressUtilsProvider,
      Provider pdUtilsProvider, Provider databaseProvider,
      Provider internetUtilsProvider, Provider pusherChannelProvider,
      Provider loginDataOperationsProvider,
      Provider pdChannelProvider, Provider taskUtilsProvider,
      Provider loginDataProvider) {
    return new DataContainer_Factory(contextProvider, apiRepositoryProvider, journeyUtilProvider, syncDataProvider, soundUtilProvider, directionAPIProvider, bookingUtilsProvider, pdFindUtilsProvider, configUtilProvider, apiControllerProvider, addressUtilsProvider, pdUtilsProvider, databaseProvider, internetUtilsProvider, pusherChannelProvider, loginDataOperationsProvider, pdChannelProvider, taskUtilsProvider, loginDataProvider);
  }

  /**
   * Builds a DataContainer from objects the caller already holds, skipping the providers. This is
   * the only constructor call in the factory, so any change to DataContainer's constructor must be
   * mirrored here and in the cast list of get().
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
