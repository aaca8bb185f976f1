/*
 * Fills the dependency fields of a LocationService from ten Dagger providers. The constructor or
 * the static create factory stores the providers. Each later injectMembers call asks every
 * provider for a value and hands it to the matching static setter, which writes it straight into a
 * field of the service. Because the providers are kept rather than their values, one injector can
 * fill any number of service instances, and each call asks the providers again.
 */
package app.di;

import app.activity.ActivityTransitionReceiver;
import app.booking.sketch.OverlayController;
import com.car.zofeur.LocationService;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.ConfigUtil;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.location.LocationUtils;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.util.SettingUtils;
import com.car.zofeur.util.ShiftAlarmManagement;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so a component can fill an already existing LocationService.
 * The target fields must stay public, because the setters assign them directly from package app.di
 * while LocationService lives in another package. Making one private or renaming it breaks
 * compilation here.
 */
public final class LocationServiceInjector implements MembersInjector<LocationService> {
  private final Provider<ShiftAlarmManagement> shiftAlarmManagementProvider;

  private final Provider<SettingUtils> settingUtilProvider;

  private final Provider<SyncData> syncDataProvider;

  private final Provider<OverlayController> overlayPopupProvider;

  private final Provider<ActivityTransitionReceiver> activityRecognitionServiceProvider;

  private final Provider<DataContainer> appDataProvider;

  private final Provider<BookingUtils> bookingUtilsProvider;

  private final Provider<ConfigUtil> configUtilProvider;

  private final Provider<PusherChannel> pusherChannelProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * fails, with a NullPointerException, when injectMembers reaches its get() call.
   */
  public LocationServiceInjector(Provider<ShiftAlarmManagement> shiftAlarmManagementProvider,
      Provider<SettingUtils> settingUtilProvider, Provider<SyncData> syncDataProvider,
      Provider<OverlayController> overlayPopupProvider,
      Provider<ActivityTransitionReceiver> activityRecognitionServiceProvider,
      Provider<DataContainer> appDataProvider, Provider<BookingUtils> bookingUtilsProvider,
      Provider<ConfigUtil> configUtilProvider, Provider<PusherChannel> pusherChannelProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.shiftAlarmManagementProvider = shiftAlarmManagementProvider;
    this.settingUtilProvider = settingUtilProvider;
    this.syncDataProvider = syncDataProvider;
    this.overlayPopupProvider = overlayPopupProvider;
    this.activityRecognitionServiceProvider = activityRecognitionServiceProvider;
    this.appDataProvider = appDataProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.configUtilProvider = configUtilProvider;
    this.pusherChannelProvider = pusherChannelProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Returns the injector behind its MembersInjector interface. Arguments are passed to the
   * constructor in the same order. All ten parameter types are distinct, so a misplaced argument
   * fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<LocationService> create(
      Provider<ShiftAlarmManagement> shiftAlarmManagementProvider,
      Provider<SettingUtils> settingUtilProvider, Provider<SyncData> syncDataProvider,
      Provider<OverlayController> overlayPopupProvider,
      Provider<ActivityTransitionReceiver> activityRecognitionServiceProvider,
      Provider<DataContainer> appDataProvider, Provider<BookingUtils> bookingUtilsProvider,
      Provider<ConfigUtil> configUtilProvider, Provider<PusherChannel> pusherChannelProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new LocationServiceInjector(shiftAlarmManagementProvider, settingUtilProvider, syncDataProvider, overlayPopupProvider, activityRecognitionServiceProvider, appDataProvider, bookingUtilsProvider, configUtilProvider, pusherChannelProvider, locationUtilsProvider);
  }

  /**
   * Fetches each value just before writing it, in the order below. If a provider throws, fields
   * set earlier stay set and later ones keep whatever they held before.
   */
  @Override
  public void injectMembers(LocationService instance) {
    injectShiftAlarmManagement(instance, shiftAlarmManagementProvider.get());
    injectSettingUtil(instance, settingUtilProvider.get());
    injectSyncData(instance, syncDataProvider.get());
    injectOverlayPopup(instance, overlayPopupProvider.get());
    injectActivityRecognitionService(instance, activityRecognitionServiceProvider.get());
    injectAppData(instance, appDataProvider.get());
    injectBookingUtils(instance, bookingUtilsProvider.get());
    injectConfigUtil(instance, configUtilProvider.get());
    injectPusherChannel(instance, pusherChannelProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * Each static setter writes one field with no check, so a null value simply clears that field.
   * Being static, a setter can also be called on its own to set a single dependency without any
   * providers.
   */
  public static void injectShiftAlarmManagement(LocationService instance,
      ShiftAlarmManagement shiftAlarmManagement) {
    instance.shiftAlarmManagement = shiftAlarmManagement;
  }

  public static void injectSettingUtil(LocationService instance, SettingUtils settingUtil) {
    instance.settingUtil = settingUtil;
  }

  public static void injectSyncData(LocationService instance, SyncData syncData) {
    instance.syncData = syncData;
  }

  /**
   * Provider, setter and field are named for the target field, not the type. An OverlayController
   * lands in overlayPopup, and below an ActivityTransitionReceiver lands in
   * activityRecognitionService.
   */
  public static void injectOverlayPopup(LocationService instance,
      OverlayController overlayPopup) {
    instance.overlayPopup = overlayPopup;
  }

  public static void injectActivityRecognitionService(LocationService instance,
      ActivityTransitionReceiver activityRecognitionService) {
    instance.activityRecognitionService = activityRecognitionService;
  }

  public static void injectAppData(LocationService instance, DataContainer appData) {
    instance.appData = appData;
  }

  public static void injectBookingUtils(LocationService instance, BookingUtils bookingUtils) {
    instance.bookingUtils = bookingUtils;
  }

  public static void injectConfigUtil(LocationService instance, ConfigUtil configUtil) {
    instance.configUtil = configUtil;
  }

  public static void injectPusherChannel(LocationService instance,
      PusherChannel pusherChannel) {
    instance.pusherChannel = pusherChannel;
  }

  public static void injectLocationUtils(LocationService instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
