/*
 * Fills the dependency fields of a MainActivity from twenty Dagger providers. Providers are stored
 * at construction, and each injectMembers call asks every provider for a value and passes it to a
 * static setter for that dependency. Only some setters write a field. The setters for
 * ActivityObserver, BookingImageUtils, TwilioClient, ShiftAlarmManagement, ShiftManagement and
 * PdFindUtils have empty bodies, so those values are fetched and then dropped. Their provider
 * calls still run, so any work a provider does to produce those objects still happens whenever an
 * activity is injected.
 */
package app.di;

import app.chat.DriversChannel;
import com.car.zofeur.MainActivity;
import com.car.zofeur.booking_util.BookingImageUtils;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.data.ActivityData;
import com.car.zofeur.data.AppScopeOperations;
import com.car.zofeur.data.ConfigUtil;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.ShiftManagement;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.twillio.TwilioClient;
import com.car.zofeur.util.ActivityObserver;
import com.car.zofeur.util.ActivityUtils;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.util.SettingUtils;
import com.car.zofeur.util.ShiftAlarmManagement;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The written fields of MainActivity must be public, because the setters assign them from package
 * app.di while MainActivity lives in another package. Making one private or renaming it breaks
 * this class's compilation.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<ActivityObserver> observerProvider;

  private final Provider<DataContainer> appDataProvider;

  private final Provider<BookingImageUtils> bookingImageUtilsProvider;

  private final Provider<AppScopeOperations> appScopeOperationsProvider;

  private final Provider<DriversChannel> tasksChannelProvider;

  private final Provider<ActivityUtils> uiActivityProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<TwilioClient> twilioClientProvider;

  private final Provider<ShiftAlarmManagement> shiftAlarmManagementProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  private final Provider<ShiftManagement> shiftManagementProvider;

  private final Provider<BookingUtils> bookingUtilsProvider;

  private final Provider<JourneyUtil> journeyUtilProvider;

  private final Provider<SyncData> syncDataProvider;

  private final Provider<PdFindUtils> findUtilsProvider;

  private final Provider<SettingUtils> settingUtilProvider;

  private final Provider<ConfigUtil> configUtilProvider;

  private final Provider<ApiRepository> apiRepoProvider;

  private final Provider<PusherChannel> pusherChanelProvider;

  private final Provider<ActivityData> activityDataProvider;

  /**
   * Keeps all twenty providers unchecked. A null one surfaces only as a NullPointerException when
   * injectMembers calls its get().
   */
  public MainActivityInjector(Provider<ActivityObserver> observerProvider,
      Provider<DataContainer> appDataProvider,
      Provider<BookingImageUtils> bookingImageUtilsProvider,
      Provider<AppScopeOperations> appScopeOperationsProvider,
      Provider<DriversChannel> tasksChannelProvider, Provider<ActivityUtils> uiActivityProvider,
      Provider<LoginData> loginDataProvider, Provider<TwilioClient> twilioClientProvider,
      Provider<ShiftAlarmManagement> shiftAlarmManagementProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<ShiftManagement> shiftManagementProvider,
      Provider<BookingUtils> bookingUtilsProvider, Provider<JourneyUtil> journeyUtilProvider,
      Provider<SyncData> syncDataProvider, Provider<PdFindUtils> findUtilsProvider,
      Provider<SettingUtils> settingUtilProvider, Provider<ConfigUtil> configUtilProvider,
      Provider<ApiRepository> apiRepoProvider, Provider<PusherChannel> pusherChanelProvider,
      Provider<ActivityData> activityDataProvider) {
    this.observerProvider = observerProvider;
    this.appDataProvider = appDataProvider;
    this.bookingImageUtilsProvider = bookingImageUtilsProvider;
    this.appScopeOperationsProvider = appScopeOperationsProvider;
    this.tasksChannelProvider = tasksChannelProvider;
    this.uiActivityProvider = uiActivityProvider;
    this.loginDataProvider = loginDataProvider;
    this.twilioClientProvider = twilioClientProvider;
    this.shiftAlarmManagementProvider = shiftAlarmManagementProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.shiftManagementProvider = shiftManagementProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
    this.journeyUtilProvider = journeyUtilProvider;
    this.syncDataProvider = syncDataProvider;
    this.findUtilsProvider = findUtilsProvider;
    this.settingUtilProvider = settingUtilProvider;
    this.configUtilProvider = configUtilProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.pusherChanelProvider = pusherChanelProvider;
    this.activityDataProvider = activityDataProvider;
  }

  /**
   * Returns the injector behind its MembersInjector interface. The parameter types are all
   * distinct, so an argument passed in the wrong position fails to compile rather than filling the
   * wrong field.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ActivityObserver> observerProvider, Provider<DataContainer> appDataProvider,
      Provider<BookingImageUtils> bookingImageUtilsProvider,
      Provider<AppScopeOperations> appScopeOperationsProvider,
      Provider<DriversChannel> tasksChannelProvider, Provider<ActivityUtils> uiActivityProvider,
      Provider<LoginData> loginDataProvider, Provider<TwilioClient> twilioClientProvider,
      Provider<ShiftAlarmManagement> shiftAlarmManagementProvider,
      Provider<NavigationUtils> navigationUtilsProvider,
      Provider<ShiftManagement> shiftManagementProvider,
      Provider<BookingUtils> bookingUtilsProvider, Provider<JourneyUtil> journeyUtilProvider,
      Provider<SyncData> syncDataProvider, Provider<PdFindUtils> findUtilsProvider,
      Provider<SettingUtils> settingUtilProvider, Provider<ConfigUtil> configUtilProvider,
      Provider<ApiRepository> apiRepoProvider, Provider<PusherChannel> pusherChanelProvider,
      Provider<ActivityData> activityDataProvider) {
    return new MainActivityInjector(observerProvider, appDataProvider, bookingImageUtilsProvider, appScopeOperationsProvider, tasksChannelProvider, uiActivityProvider, loginDataProvider, twilioClientProvider, shiftAlarmManagementProvider, navigationUtilsProvider, shiftManagementProvider, bookingUtilsProvider, journeyUtilProvider, syncDataProvider, findUtilsProvider, settingUtilProvider, configUtilProvider, apiRepoProvider, pusherChanelProvider, activityDataProvider);
  }

  /**
   * Visits the providers in declaration order and writes each value before fetching the next. An
   * exception from one get() leaves earlier fields set and later ones untouched. An activity
   * injected twice simply has its fields overwritten with whatever the providers return the second
   * time.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectObserver(instance, observerProvider.get());
    injectAppData(instance, appDataProvider.get());
    injectBookingImageUtils(instance, bookingImageUtilsProvider.get());
    injectAppScopeOperations(instance, appScopeOperationsProvider.get());
    injectTasksChannel(instance, tasksChannelProvider.get());
    injectUiActivity(instance, uiActivityProvider.get());
    injectLoginData(instance, loginDataProvider.get());
    injectTwilioClient(instance, twilioClientProvider.get());
    injectShiftAlarmManagement(instance, shiftAlarmManagementProvider.get());
    injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectShiftManagement(instance, shiftManagementProvider.get());
    injectBookingUtils(instance, bookingUtilsProvider.get());
    injectJourneyUtil(instance, journeyUtilProvider.get());
    injectSyncData(instance, syncDataProvider.get());
    injectFindUtils(instance, findUtilsProvider.get());
    injectSettingUtil(instance, settingUtilProvider.get());
    injectConfigUtil(instance, configUtilProvider.get());
    injectApiRepo(instance, apiRepoProvider.get());
    injectPusherChanel(instance, pusherChanelProvider.get());
    injectActivityData(instance, activityDataProvider.get());
  }

  public static void injectObserver(MainActivity instance, ActivityObserver observer) {
    // MainActivity keeps no reference to this dependency.
  }

  /**
   * Each writing setter assigns with no check, so passing null clears the field. The setters are
   * static, so other code can set one dependency directly without building the injector.
   */
  public static void injectAppData(MainActivity instance, DataContainer appData) {
    instance.appData = appData;
  }

  public static void injectBookingImageUtils(MainActivity instance,
      BookingImageUtils bookingImageUtils) {
    // MainActivity keeps no reference to this dependency.
  }

  /**
   * Written values are taken as given. Whether two activities share the same object depends on how
   * each provider is bound, not on this class.
   */
  public static void injectAppScopeOperations(MainActivity instance,
      AppScopeOperations appScopeOperations) {
    instance.appScopeOperations = appScopeOperations;
  }

  /**
   * The DriversChannel from tasksChannelProvider is stored in the field sessionStore. The setter
   * is named for the provider, while the parameter and field are named for the target.
   */
  public static void injectTasksChannel(MainActivity instance,
      DriversChannel sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectUiActivity(MainActivity instance, ActivityUtils uiActivity) {
    instance.uiActivity = uiActivity;
  }

  public static void injectLoginData(MainActivity instance, LoginData loginData) {
    instance.loginData = loginData;
  }

  public static void injectTwilioClient(MainActivity instance, TwilioClient twilioClient) {
    // MainActivity keeps no reference to this dependency.
  }

  public static void injectShiftAlarmManagement(MainActivity instance,
      ShiftAlarmManagement shiftAlarmManagement) {
    // MainActivity keeps no reference to this dependency.
  }

  public static void injectNavigationUtils(MainActivity instance,
      NavigationUtils navigationUtils) {
    instance.navigationUtils = navigationUtils;
  }

  public static void injectShiftManagement(MainActivity instance,
      ShiftManagement shiftManagement) {
    // MainActivity keeps no reference to this dependency.
  }

  public static void injectBookingUtils(MainActivity instance, BookingUtils bookingUtils) {
    instance.bookingUtils = bookingUtils;
  }

  public static void injectJourneyUtil(MainActivity instance, JourneyUtil journeyUtil) {
    instance.journeyUtil = journeyUtil;
  }

  public static void injectSyncData(MainActivity instance, SyncData syncData) {
    instance.syncData = syncData;
  }

  public static void injectFindUtils(MainActivity instance, PdFindUtils findUtils) {
    // MainActivity keeps no reference to this dependency.
  }

  /**
   * The setter name is singular while the field it writes is settingUtils.
   */
  public static void injectSettingUtil(MainActivity instance,
      SettingUtils settingUtils) {
    instance.settingUtils = settingUtils;
  }

  public static void injectConfigUtil(MainActivity instance, ConfigUtil configUtil) {
    instance.configUtil = configUtil;
  }

  /**
   * The field apiRepository receives the value from apiRepoProvider. Nothing here checks it, so a
   * null from the provider leaves the activity without a repository.
   */
  public static void injectApiRepo(MainActivity instance, ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  /**
   * The field keeps the spelling pusherChanel, and the setter and provider names match it. A
   * rename must change all three together with the field in MainActivity.
   */
  public static void injectPusherChanel(MainActivity instance,
      PusherChannel pusherChanel) {
    instance.pusherChanel = pusherChanel;
  }

  /**
   * This setter runs last in injectMembers, so if any earlier provider throws, activityData keeps
   * its prior value.
   */
  public static void injectActivityData(MainActivity instance,
      ActivityData activityData) {
    instance.activityData = activityData;
  }
}
