/*
 * Builds BookingMapOperation objects from twelve Provider sources for Dagger. The constructor or
 * create() stores the providers. Each get() asks every provider for a value, casts it to the type
 * newInstance expects, and passes all twelve to newInstance, which calls the BookingMapOperation
 * constructor. The built object is not stored, so each get() yields a new BookingMapOperation;
 * whether its dependencies are shared depends only on what the providers return.
 */
package com.car.zofeur.map;

import dagger.internal.Provider;
import app.booking.sketch.OverlayController;

import androidx.fragment.app.Fragment;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.SettingUtils;
import com.car.zofeur.util.VideoDataUtil;

public final class BookingMapOperation_Factory implements Provider {
  /**
   * The providers are stored with the raw Provider type, and their types are checked only by the
   * casts in get(). A provider bound to the wrong type therefore fails there with a
   * ClassCastException rather than at construction.
   */
  private final Provider mapUtilProvider;

  private final Provider appDataProvider;

  private final Provider overlayPopupProvider;

  private final Provider apiRepoProvider;

  private final Provider pdFindUtilsProvider;

  private final Provider bookingUtilsProvider;

  private final Provider journeyUtilProvider;

  private final Provider pusherChannelProvider;

  private final Provider videoDataUtilProvider;

  private final Provider metaDataUtilsProvider;

  private final Provider settingUtilsProvider;

  /**
   * The fragment is read on every get(), not at construction, so each built object receives
   * whatever fragment this provider returns at that moment.
   */
  private final Provider fragmentProvider;

  public BookingMapOperation_Factory(Provider mapUtilProvider,
      Provider appDataProvider, Provider overlayPopupProvider,
      Provider apiRepoProvider, Provider pdFindUtilsProvider,
      Provider bookingUtilsProvider, Provider journeyUtilProvider,
      Provider pusherChannelProvider,
      Provider videoDataUtilProvider, Provider metaDataUtilsProvider,
      Provider settingUtilsProvider, Provider fragmentProvider) {
    this.mapUtilProvider = mapUtilProvider;
    this.appDataProvider = appDataProvider;
    this.overlayPopupProvider = overlayPopupProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.pdFindUtilsProvider = pdFindUtilsProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.pusherChannelProvider = pusherChannelProvider;
    this.videoDataUtilProvider = videoDataUtilProvider;
    this.metaDataUtilsProvider = metaDataUtilsProvider;
    this.settingUtilsProvider = settingUtilsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BookingMapOperation get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order, from
    // mapUtilProvider to fragmentProvider. If one throws, the later providers are not called and
    // no object is built.
    return newInstance((MapUtil) mapUtilProvider.get(), (DataContainer) appDataProvider.get(), (OverlayController) overlayPopupProvider.get(), (ApiRepository) apiRepoProvider.get(), (PdFindUtils) pdFindUtilsProvider.get(), (BookingUtils) bookingUtilsProvider.get(), (JourneyUtil) journeyUtilProvider.get(), (PusherChannel) pusherChannelProvider.get(), (VideoDataUtil) videoDataUtilProvider.get(), (MetaDataUtils) metaDataUtilsProvider.get(), (SettingUtils) settingUtilsProvider.get(), (Fragment) fragmentProvider.get());
  }

  public static BookingMapOperation_Factory create(Provider mapUtilProvider,
      Provider appDataProvider, Provider overlayPopupProvider,
      Provider apiRepoProvider, Provider pdFindUtilsProvider,
      Provider bookingUtilsProvider, Provider journeyUtilProvider,
      Provider pusherChannelProvider,
      Provider videoDataUtilProvider, Provider metaDataUtilsProvider,
      Provider settingUtilsProvider, Provider fragmentProvider) {
    // Only forwards to the constructor. All twelve parameters share the raw Provider type, so the
    // order here must match the constructor exactly: a swap would compile but fail in get().
    return new BookingMapOperation_Factory(mapUtilProvider, appDataProvider, overlayPopupProvider, apiRepoProvider, pdFindUtilsProvider, bookingUtilsProvider, journeyUtilProvider, pusherChannelProvider, videoDataUtilProvider, metaDataUtilsProvider, settingUtilsProvider, fragmentProvider);
  }

  public static BookingMapOperation newInstance(MapUtil mapUtil, DataContainer appData,
      OverlayController overlayPopup, ApiRepository apiRepo, PdFindUtils pdFindUtils,
      BookingUtils bookingUtils, JourneyUtil journeyUtil, PusherChannel pusherChannel,
      VideoDataUtil videoDataUtil, MetaDataUtils metaDataUtils, SettingUtils settingUtils,
      Fragment fragment) {
    // Builds a BookingMapOperation from concrete values without providers. This parameter order is
    // the order that get() must follow when it casts and passes values.
    return new BookingMapOperation(mapUtil, appData, overlayPopup, apiRepo, pdFindUtils, bookingUtils, journeyUtil, pusherChannel, videoDataUtil, metaDataUtils, settingUtils, fragment);
  }
}
