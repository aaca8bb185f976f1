/*
 * Wires application-wide dependencies: the constructor fills one Provider field per binding by
 * calling b_2.e with this component and an integer id, then points six alias fields at existing
 * providers and adds a camera-permissions lambda. injectLogApplication calls get() on several
 * providers and stores two of the results, appData and vibrationUtils, on the LogApplication. The
 * four static DAO accessors each take a component, read an AppDatabase from appDatabaseProvider
 * and pass it to the matching DAO factory. Providers are raw types, so every value is cast where
 * it is used.
 */
package app.di;

import app.booking.BookingSessionManager;
import app.chat.ChatSessionManager;

import app.camera2.CameraPermissions;

import com.car.zofeur.BaseApplicationComponent;
import com.car.zofeur.LogApplication;
import com.car.zofeur.booking_util.BookingDocsUtils;
import com.car.zofeur.booking_util.BookingImageUtils;
import com.car.zofeur.data.BookingSpeedCalculator;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.database.ActiveTaskDao;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.database.LogDao;
import com.car.zofeur.database.TaskListDao;
import com.car.zofeur.database.UtilDAO;
import com.car.zofeur.util.VibrationUtils;

import daos.ActiveTaskDaoFactory;
import daos.LogDaoFactory;
import daos.TaskListDaoFactory;
import daos.UtilDaoFactory;
import inject.Provider;
import modules.ComponentModule;

/**
 * Extends BaseApplicationComponent and overrides its injectLogApplication; all state lives in
 * final fields set once by the constructor.
 */
public final class AppComponent extends BaseApplicationComponent {
  /**
   * The ComponentModule given to the constructor; the camera lambda captures the same object
   * through the constructor parameter.
   */
  public final ComponentModule module;

  /**
   * Refers to this same component object, so code that reads self gets the instance itself.
   */
  public final AppComponent self = this;

  /**
   * Read by all four static DAO accessors, so every DAO they return is built on an AppDatabase
   * from this one provider.
   */
  public final Provider appDatabaseProvider;

  public final Provider metaDataUtilsProvider;

  public final Provider bookingDataProvider;

  public final Provider useActivityUtilsProvider;

  public final Provider journeyUtilProvider;

  public final Provider configUtilProvider;

  public final Provider apiCallTimeProvider;

  public final Provider apiRepositoryProvider;

  public final Provider locationDataUtilsProvider;

  public final Provider googleGeocodingUtilsProvider;

  public final Provider addressUtilsProvider;

  public final Provider locationUtilsProvider;

  public final Provider instantLocationProviderProvider;

  public final Provider locationCacheProvider;

  public final Provider directionAPIProvider;

  public final Provider routeEstimatorProvider;

  public final Provider pdRequestSyncProvider;

  public final Provider windowUiDataProvider;

  public final Provider userActionsProvider;

  public final Provider taskPointUpdaterProvider;

  public final Provider rideTrackerProvider;

  public final Provider taskStatusHelperProvider;

  public final Provider syncDataProvider;

  public final Provider loginDataProvider;

  public final Provider bookingSessionManagerProvider;

  public final Provider apiControllerProvider;

  public final Provider pusherChannelProvider;

  public final Provider bookingUtilsProvider;

  public final Provider soundUtilProvider;

  /**
   * Source of application.vibrationUtils in injectLogApplication.
   */
  public final Provider vibrationUtilsProvider;

  public final Provider chatSessionManagerProvider;

  public final Provider bookingChatChannelProvider;

  public final Provider loginDataOperationsProvider;

  public final Provider appScopeOperationsProvider;

  public final Provider shiftManagementProvider;

  public final Provider shiftAlarmManagementProvider;

  public final Provider bookingImageUtilsProvider;

  public final Provider bookingDocsUtilsProvider;

  public final Provider pdFindUtilsProvider;

  public final Provider internetUtilsProvider;

  public final Provider groupChatControllerProvider;

  /**
   * Read by injectLogApplication to fill application.appData, and exposed again under the alias
   * appDataProvider.
   */
  public final Provider dataContainerProvider;

  public final Provider bookingSpeedCalculatorProvider;

  public final Provider permissionUtilProvider;

  public final Provider driversChannelProvider;

  public final Provider twilioClientProvider;

  public final Provider overlayControllerProvider;

  public final Provider settingUtilsProvider;

  public final Provider videoDataUtilProvider;

  public final Provider appDataHolderProvider;

  public final Provider driversChannelManagerProvider;

  public final Provider chauffeurRideCalculationProvider;

  public final Provider activityTransitionReceiverProvider;

  // Second names some readers use for providers above.
  public final Provider instantLocationProvider, directionApiProvider, taskUtilsProvider, overlayPopupProvider, activityRecognitionServiceProvider, appDataProvider;

  // CameraPermissions is unscoped: each get() builds one on the application context. It casts its
  // context to MainActivity, so fragments take the activity-level one (ActivityComponent, case 5).
  public final Provider cameraPermissionsProvider;

  /**
   * Across the 53 b_2.e calls below, every id from 0 to 52 appears exactly once, and the call
   * order does not follow id order.
   */
  public AppComponent(ComponentModule module) {

    // Set before the first b_2.e call receives this, so module is already assigned whenever this
    // is handed out.
    this.module = module;

    // Each provider is created from its binding id.
    appDatabaseProvider = com.google.android.libraries.places.internal.b_2.e(this, 1);

    // Ids follow no field order: metaDataUtilsProvider takes 4 while configUtilProvider, assigned
    // later, takes 3.
    metaDataUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 4);

    bookingDataProvider = com.google.android.libraries.places.internal.b_2.e(this, 5);

    useActivityUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 7);

    journeyUtilProvider = com.google.android.libraries.places.internal.b_2.e(this, 6);

    configUtilProvider = com.google.android.libraries.places.internal.b_2.e(this, 3);

    apiCallTimeProvider = com.google.android.libraries.places.internal.b_2.e(this, 11);

    apiRepositoryProvider = com.google.android.libraries.places.internal.b_2.e(this, 10);

    locationDataUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 13);

    googleGeocodingUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 14);

    addressUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 12);

    locationUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 16);

    // Also published as instantLocationProvider; both names hold this one object.
    instantLocationProviderProvider = com.google.android.libraries.places.internal.b_2.e(this, 15);

    locationCacheProvider = com.google.android.libraries.places.internal.b_2.e(this, 17);

    directionAPIProvider = com.google.android.libraries.places.internal.b_2.e(this, 19);

    routeEstimatorProvider = com.google.android.libraries.places.internal.b_2.e(this, 18);

    pdRequestSyncProvider = com.google.android.libraries.places.internal.b_2.e(this, 9);

    windowUiDataProvider = com.google.android.libraries.places.internal.b_2.e(this, 21);

    userActionsProvider = com.google.android.libraries.places.internal.b_2.e(this, 22);

    taskPointUpdaterProvider = com.google.android.libraries.places.internal.b_2.e(this, 23);

    rideTrackerProvider = com.google.android.libraries.places.internal.b_2.e(this, 24);

    // Exposed again as taskUtilsProvider; the two names hold one object.
    taskStatusHelperProvider = com.google.android.libraries.places.internal.b_2.e(this, 20);

    syncDataProvider = com.google.android.libraries.places.internal.b_2.e(this, 8);

    loginDataProvider = com.google.android.libraries.places.internal.b_2.e(this, 27);

    bookingSessionManagerProvider = com.google.android.libraries.places.internal.b_2.e(this, 26);

    apiControllerProvider = com.google.android.libraries.places.internal.b_2.e(this, 29);

    pusherChannelProvider = com.google.android.libraries.places.internal.b_2.e(this, 28);

    bookingUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 25);

    soundUtilProvider = com.google.android.libraries.places.internal.b_2.e(this, 31);

    vibrationUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 30);

    chatSessionManagerProvider = com.google.android.libraries.places.internal.b_2.e(this, 35);

    bookingChatChannelProvider = com.google.android.libraries.places.internal.b_2.e(this, 34);

    loginDataOperationsProvider = com.google.android.libraries.places.internal.b_2.e(this, 33);

    appScopeOperationsProvider = com.google.android.libraries.places.internal.b_2.e(this, 32);

    shiftManagementProvider = com.google.android.libraries.places.internal.b_2.e(this, 2);

    // shiftAlarmManagementProvider takes id 0 and shiftManagementProvider takes id 2, although
    // both are assigned after ids as high as 35.
    shiftAlarmManagementProvider = com.google.android.libraries.places.internal.b_2.e(this, 0);

    bookingImageUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 36);

    bookingDocsUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 37);

    pdFindUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 39);

    internetUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 40);

    groupChatControllerProvider = com.google.android.libraries.places.internal.b_2.e(this, 41);

    dataContainerProvider = com.google.android.libraries.places.internal.b_2.e(this, 38);

    bookingSpeedCalculatorProvider = com.google.android.libraries.places.internal.b_2.e(this, 42);

    permissionUtilProvider = com.google.android.libraries.places.internal.b_2.e(this, 43);

    driversChannelProvider = com.google.android.libraries.places.internal.b_2.e(this, 44);

    twilioClientProvider = com.google.android.libraries.places.internal.b_2.e(this, 45);

    overlayControllerProvider = com.google.android.libraries.places.internal.b_2.e(this, 47);

    settingUtilsProvider = com.google.android.libraries.places.internal.b_2.e(this, 46);

    videoDataUtilProvider = com.google.android.libraries.places.internal.b_2.e(this, 48);

    appDataHolderProvider = com.google.android.libraries.places.internal.b_2.e(this, 49);

    driversChannelManagerProvider = com.google.android.libraries.places.internal.b_2.e(this, 50);

    chauffeurRideCalculationProvider = com.google.android.libraries.places.internal.b_2.e(this, 51);

    // Also published as activityRecognitionServiceProvider once the aliases below are set.
    activityTransitionReceiverProvider = com.google.android.libraries.places.internal.b_2.e(this, 52);
    // Each alias is the same Provider object as its original, so a get() through either name
    // reaches one provider; Java's definite-assignment rule requires these lines to follow the
    // originals.
    instantLocationProvider = instantLocationProviderProvider;
    directionApiProvider = directionAPIProvider;
    taskUtilsProvider = taskStatusHelperProvider;
    overlayPopupProvider = overlayControllerProvider;
    activityRecognitionServiceProvider = activityTransitionReceiverProvider;
    appDataProvider = dataContainerProvider;
    // module.applicationContext is read when get() runs, not when the constructor runs, so the
    // context held by the module at call time is the one used.
    cameraPermissionsProvider = () -> new CameraPermissions(module.applicationContext);
  }

  /**
   * Every get() below runs in the order written, so whatever those providers do on get() happens
   * during application injection; only appData and vibrationUtils end up on the application.
   */
  @Override
  public final void injectLogApplication(LogApplication application) {

    // Some values are resolved without being stored on the application.
    BookingImageUtils bookingImageUtils = (BookingImageUtils) bookingImageUtilsProvider.get();
    BookingDocsUtils bookingDocsUtils = (BookingDocsUtils) bookingDocsUtilsProvider.get();
    application.appData = (DataContainer) dataContainerProvider.get();
    ChatSessionManager chatSessionManager = (ChatSessionManager) chatSessionManagerProvider.get();
    BookingSpeedCalculator bookingSpeedCalculator = (BookingSpeedCalculator) bookingSpeedCalculatorProvider.get();
    application.vibrationUtils = (VibrationUtils) vibrationUtilsProvider.get();
    // Each cast in this method throws ClassCastException if the provider for that field returns an
    // object of another type.
    BookingSessionManager bookingSessionManager = (BookingSessionManager) bookingSessionManagerProvider.get();
  }

  /**
   * Builds an ActiveTaskDao on the database supplied by the given component's appDatabaseProvider;
   * the component is passed in because the method is static.
   */
  public static ActiveTaskDao activeTaskDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return ActiveTaskDaoFactory.activeTaskDao(appDatabase);
  }

  /**
   * Same path as activeTaskDao, but the DAO comes from LogDaoFactory.loginDaoSetup.
   */
  public static LogDao logDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return LogDaoFactory.loginDaoSetup(appDatabase);
  }

  /**
   * Same path, via TaskListDaoFactory.taskListDao.
   */
  public static TaskListDao taskListDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return TaskListDaoFactory.taskListDao(appDatabase);
  }

  /**
   * Same path, via UtilDaoFactory.utilDao.
   */
  public static UtilDAO utilDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return UtilDaoFactory.utilDao(appDatabase);
  }
}
