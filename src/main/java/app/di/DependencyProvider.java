/*
 * Builds objects for the app's dependency graph on demand. Each DependencyProvider instance is
 * bound to one AppComponent and one fixed index, and each get() call switches on that index to
 * construct the matching type. Most cases first read the application context from the component's
 * module and pass it to CameraHelper.checkProvidesNotNull. They then fetch each constructor
 * argument from another provider field on the same component, so one request can fan out through
 * many other providers. Java evaluates arguments left to right, so dependencies are requested in
 * the order written, and an exception in one request stops the later ones.
 */
package app.di;

import dagger.internal.Provider;
import app.chat.ChatSessionManager;
import app.chat.BookingChatChannel;
import app.chat.DriversChannel;
import app.chat.DriversChannelManager;
import app.chat.GroupChatController;
import app.activity.ActivityTransitionReceiver;
import app.booking.BookingSessionManager;
import app.booking.sketch.OverlayController;
import app.busdriver.AppDataHolder;
import app.database.DaoModule;
import app.database.DatabaseInitializer;
import app.telnevel.sync.LocationCache;
import app.telnevel.sync.PdRequestSync;
import app.telnevel.sync.RouteEstimator;
import app.sync.CameraHelper;
import app.task.RideTracker;
import app.task.TaskPointUpdater;
import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingData;
import com.car.zofeur.booking_util.BookingDocsUtils;
import com.car.zofeur.booking_util.BookingImageUtils;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.data.ApiCallTime;
import com.car.zofeur.data.ApiController;
import com.car.zofeur.data.AppScopeOperations;
import com.car.zofeur.data.BookingSpeedCalculator;
import com.car.zofeur.data.ConfigUtil;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.LoginDataOperations;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.data.ShiftManagement;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.data.UseActivityUtils;
import com.car.zofeur.data.UserActions;
import com.car.zofeur.data.WindowUiData;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.location.AddressUtils;
import com.car.zofeur.location.ChauffeurRideCalculation;
import com.car.zofeur.location.DirectionAPI;
import com.car.zofeur.location.InstantLocationProvider;
import com.car.zofeur.location.LocationUtils;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.twillio.TwilioClient;
import com.car.zofeur.util.GoogleGeocodingUtils;
import com.car.zofeur.util.InternetUtils;
import com.car.zofeur.util.PermissionUtil;
import com.car.zofeur.util.SettingUtils;
import com.car.zofeur.util.ShiftAlarmManagement;
import com.car.zofeur.util.SoundUtil;
import com.car.zofeur.util.VibrationUtils;
import com.car.zofeur.util.VideoDataUtil;

// Creates the dependency selected by index on each call.
public final class DependencyProvider implements Provider {
    /**
     * Source of both the module's application context and every provider field read in get().
     * Objects built here get their arguments only through this component's fields, never by
     * calling other cases of this switch directly.
     */
    public final AppComponent holder;

    /**
     * Fixed selector for the switch in get(). The handled values are 0 to 52, and because the
     * field is final, one instance always builds the same type.
     */
    public final int index;

    /**
     * Stores both values without validation. An index outside 0 to 52 shows up only when get() is
     * first called, as an AssertionError.
     */
    public DependencyProvider(AppComponent holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /**
     * Returns Object, so whoever reads it casts it to the type it expects, as the casts on
     * holder's provider results below do. Case 1 is the only case that returns a factory method's
     * result instead of a new constructor call.
     */
    @Override
    public final Object get() {
        // Each index must stay paired with the type its case builds. The casts applied to provider
        // results would otherwise fail with a ClassCastException.
        switch (index) {
            // Needs eight inputs, including ShiftManagement, SyncData and TaskStatusHelper, and
            // each of these asks for further providers. A single request for this type can
            // therefore trigger a long chain of get() calls.
            case 0: // com.car.zofeur.util.ShiftAlarmManagement
            {
            // Most cases read the same module field. The check call after it runs before any other
            // provider is asked, so nothing else is requested until the context has gone through
            // it.
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new ShiftAlarmManagement(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (ShiftManagement) holder.shiftManagementProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (SyncData) holder.syncDataProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (TaskStatusHelper) holder.taskStatusHelperProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // Delegates to DatabaseInitializer.databaseSetup with the context. Many cases read
            // appDatabaseProvider, so whether they share one database object depends on that
            // provider field, not on this switch.
            case 1: // com.car.zofeur.database.AppDatabase
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return DatabaseInitializer.databaseSetup(context);
            }

            // Among other inputs it takes ConfigUtil, VibrationUtils and AppScopeOperations.
            // AppScopeOperations in turn asks for PusherChannel and LoginDataOperations, so this
            // request also reaches messaging and chat types.
            case 2: // com.car.zofeur.data.ShiftManagement
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new ShiftManagement(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (ConfigUtil) holder.configUtilProvider.get(), (SyncData) holder.syncDataProvider.get(), (ApiCallTime) holder.apiCallTimeProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (VibrationUtils) holder.vibrationUtilsProvider.get(), (AppScopeOperations) holder.appScopeOperationsProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // No context is used here; all three inputs are provider results. When JourneyUtil is
            // built by case 6, it asks again for MetaDataUtils and BookingData. Building one
            // ConfigUtil then requests each of those two types twice.
            case 3: // com.car.zofeur.data.ConfigUtil
            return new ConfigUtil(
              (MetaDataUtils) holder.metaDataUtilsProvider.get(), (BookingData) holder.bookingDataProvider.get(), (JourneyUtil) holder.journeyUtilProvider.get());

            // Takes only the context and calls no other provider, so this case can never recurse
            // back through holder.
            case 4: // com.car.zofeur.data.MetaDataUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new MetaDataUtils(
              context);
            }

            // Needs only the context and the database. ConfigUtil, JourneyUtil, SyncData,
            // DirectionAPI, PusherChannel and ChauffeurRideCalculation's inputs all ask for it.
            case 5: // com.car.zofeur.booking_util.BookingData
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new BookingData(
              context, (AppDatabase) holder.appDatabaseProvider.get());
            }

            // Built without a context. Its inputs are requested in the order MetaDataUtils,
            // BookingData, UseActivityUtils.
            case 6: // com.car.zofeur.booking_util.JourneyUtil
            return new JourneyUtil(
              (MetaDataUtils) holder.metaDataUtilsProvider.get(), (BookingData) holder.bookingDataProvider.get(), (UseActivityUtils) holder.useActivityUtilsProvider.get());

            // Context-only, like case 4. JourneyUtil and SyncData both take it.
            case 7: // com.car.zofeur.data.UseActivityUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new UseActivityUtils(
              context);
            }

            // Gathers nine inputs, among them PdRequestSync and TaskStatusHelper, which are two of
            // the larger subtrees in this switch. Many later cases take SyncData, so its subtree
            // lies on most request paths.
            case 8: // com.car.zofeur.data.SyncData
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new SyncData(
              context, (BookingData) holder.bookingDataProvider.get(), (PdRequestSync) holder.pdRequestSyncProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (TaskStatusHelper) holder.taskStatusHelperProvider.get(), (UseActivityUtils) holder.useActivityUtilsProvider.get(), (LocationDataUtils) holder.locationDataUtilsProvider.get(), (WindowUiData) holder.windowUiDataProvider.get(), (UserActions) holder.userActionsProvider.get());
            }

            // Combines network, address, location and route inputs. RouteEstimator itself needs
            // AddressUtils, LocationCache and InstantLocationProvider, so each of those is
            // requested both here and again inside RouteEstimator.
            case 9: // app.telnevel.sync.PdRequestSync
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new PdRequestSync(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get(), (AddressUtils) holder.addressUtilsProvider.get(), (InstantLocationProvider) holder.instantLocationProviderProvider.get(), (LocationCache) holder.locationCacheProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (RouteEstimator) holder.routeEstimatorProvider.get());
            }

            // Depends only on the context and ApiCallTime, so building it never loops back into
            // the larger subtrees.
            case 10: // com.car.zofeur.server.ApiRepository
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new ApiRepository(
              context, (ApiCallTime) holder.apiCallTimeProvider.get());
            }

            // Context-only. ApiRepository, ShiftManagement and AppScopeOperations each take it.
            case 11: // com.car.zofeur.data.ApiCallTime
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new ApiCallTime(
              context);
            }

            // Arguments are requested in the order ApiRepository, LocationDataUtils,
            // GoogleGeocodingUtils, and GoogleGeocodingUtils asks for ApiRepository once more.
            case 12: // com.car.zofeur.location.AddressUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new AddressUtils(
              context, (ApiRepository) holder.apiRepositoryProvider.get(), (LocationDataUtils) holder.locationDataUtilsProvider.get(), (GoogleGeocodingUtils) holder.googleGeocodingUtilsProvider.get());
            }

            // Needs only the context and the database. Several location-related cases below take
            // it.
            case 13: // com.car.zofeur.data.LocationDataUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new LocationDataUtils(
              context, (AppDatabase) holder.appDatabaseProvider.get());
            }

            // Its two inputs, MetaDataUtils and ApiRepository, resolve down to context-only cases
            // or ApiCallTime.
            case 14: // com.car.zofeur.util.GoogleGeocodingUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new GoogleGeocodingUtils(
              context, (MetaDataUtils) holder.metaDataUtilsProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get());
            }

            // LocationUtils also takes LocationDataUtils. Building this type therefore asks for
            // LocationDataUtils twice: once directly and once through LocationUtils.
            case 15: // com.car.zofeur.location.InstantLocationProvider
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new InstantLocationProvider(
              context, (LocationDataUtils) holder.locationDataUtilsProvider.get(), (LocationUtils) holder.locationUtilsProvider.get());
            }

            // Needs MetaDataUtils and LocationDataUtils, and no other provider.
            case 16: // com.car.zofeur.location.LocationUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new LocationUtils(
              context, (MetaDataUtils) holder.metaDataUtilsProvider.get(), (LocationDataUtils) holder.locationDataUtilsProvider.get());
            }

            // Context and database only. PdRequestSync and RouteEstimator both take it.
            case 17: // app.telnevel.sync.LocationCache
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new LocationCache(
              context, (AppDatabase) holder.appDatabaseProvider.get());
            }

            // No context. The six inputs are requested left to right, starting with AddressUtils
            // and ending with InstantLocationProvider.
            case 18: // app.telnevel.sync.RouteEstimator
            return new RouteEstimator(
              (AddressUtils) holder.addressUtilsProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (DirectionAPI) holder.directionAPIProvider.get(), (AppDatabase) holder.appDatabaseProvider.get(), (LocationCache) holder.locationCacheProvider.get(), (InstantLocationProvider) holder.instantLocationProviderProvider.get());

            // Includes ConfigUtil, which reaches JourneyUtil. A DirectionAPI request therefore
            // also touches MetaDataUtils, BookingData and UseActivityUtils, some of them more than
            // once.
            case 19: // com.car.zofeur.location.DirectionAPI
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new DirectionAPI(
              context, (ApiRepository) holder.apiRepositoryProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (ConfigUtil) holder.configUtilProvider.get(), (BookingData) holder.bookingDataProvider.get(), (LocationDataUtils) holder.locationDataUtilsProvider.get());
            }

            // Three arguments are DAOs rather than provider results. Two come from static
            // AppComponent helpers given holder, and the task-location DAO is derived by
            // DaoModule.taskLocation from the database that appDatabaseProvider returns.
            case 20: // app.task.TaskStatusHelper
            {
            // reads the companion before construction
            Object companion = TaskStatusHelper.Companion;
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            // TaskPointUpdater is requested directly here and again inside RideTracker. If that
            // provider builds anew on each call, two separate TaskPointUpdater objects result.
            return new TaskStatusHelper(
              context, AppComponent.taskListDao(holder), DaoModule.taskLocation((AppDatabase) holder.appDatabaseProvider.get()), AppComponent.activeTaskDao(holder), (ApiRepository) holder.apiRepositoryProvider.get(), (LocationDataUtils) holder.locationDataUtilsProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (WindowUiData) holder.windowUiDataProvider.get(), (UserActions) holder.userActionsProvider.get(), (TaskPointUpdater) holder.taskPointUpdaterProvider.get(), (RideTracker) holder.rideTrackerProvider.get());
            }

            // The only case with neither a context nor dependencies. Each call yields a fresh
            // object from the no-argument constructor.
            case 21: // com.car.zofeur.data.WindowUiData
            return new WindowUiData();

            // Context-only. SyncData and TaskStatusHelper both take it.
            case 22: // com.car.zofeur.data.UserActions
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new UserActions(
              context);
            }

            // Uses the same activeTaskDao helper and DaoModule.taskLocation derivation as case 20,
            // so both types reach task data through the same kinds of DAO.
            case 23: // app.task.TaskPointUpdater
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new TaskPointUpdater(
              context, AppComponent.activeTaskDao(holder), (ApiRepository) holder.apiRepositoryProvider.get(), DaoModule.taskLocation((AppDatabase) holder.appDatabaseProvider.get()));
            }

            // Eight inputs, including TaskPointUpdater and GoogleGeocodingUtils. This type is
            // itself an input of TaskStatusHelper and PusherChannel.
            case 24: // app.task.RideTracker
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new RideTracker(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (TaskPointUpdater) holder.taskPointUpdaterProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (LocationDataUtils) holder.locationDataUtilsProvider.get(), (ConfigUtil) holder.configUtilProvider.get(), (GoogleGeocodingUtils) holder.googleGeocodingUtilsProvider.get());
            }

            // After the companion read, it needs BookingSessionManager and PusherChannel.
            // PusherChannel takes fourteen constructor arguments, so this type sits above a deep
            // subtree.
            case 25: // com.car.zofeur.booking_util.BookingUtils
            {
            // reads the companion before construction
            Object companion = BookingUtils.Companion;
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new BookingUtils(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (BookingSessionManager) holder.bookingSessionManagerProvider.get(), (TaskPointUpdater) holder.taskPointUpdaterProvider.get(), (BookingData) holder.bookingDataProvider.get(), (PusherChannel) holder.pusherChannelProvider.get());
            }

            // Context, database and LoginData; LoginData in turn needs ApiRepository.
            case 26: // app.booking.BookingSessionManager
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new BookingSessionManager(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // Needs the database and ApiRepository. Many session, chat and messaging types take
            // it.
            case 27: // com.car.zofeur.data.LoginData
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new LoginData(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get());
            }

            // Its fourteen constructor arguments include ApiRepository in two positions. Each
            // position triggers its own get() on apiRepositoryProvider.
            case 28: // com.car.zofeur.pusher.PusherChannel
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new PusherChannel(
              context, (ApiController) holder.apiControllerProvider.get(), (SyncData) holder.syncDataProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get(), (DirectionAPI) holder.directionAPIProvider.get(), (ConfigUtil) holder.configUtilProvider.get(), (BookingData) holder.bookingDataProvider.get(), (JourneyUtil) holder.journeyUtilProvider.get(), (AddressUtils) holder.addressUtilsProvider.get(), (PdRequestSync) holder.pdRequestSyncProvider.get(), (TaskStatusHelper) holder.taskStatusHelperProvider.get(), (RideTracker) holder.rideTrackerProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // No context. SyncData is requested first, then ApiRepository.
            case 29: // com.car.zofeur.data.ApiController
            return new ApiController(
              (SyncData) holder.syncDataProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get());

            // Depends on SoundUtil only, besides the context.
            case 30: // com.car.zofeur.util.VibrationUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new VibrationUtils(
              context, (SoundUtil) holder.soundUtilProvider.get());
            }

            // Context-only. VibrationUtils and DataContainer both take it.
            case 31: // com.car.zofeur.util.SoundUtil
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new SoundUtil(
              context);
            }

            // Takes ten arguments, among them LoginDataOperations and PusherChannel.
            // ShiftManagement asks for this type.
            case 32: // com.car.zofeur.data.AppScopeOperations
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new AppScopeOperations(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (ConfigUtil) holder.configUtilProvider.get(), (SyncData) holder.syncDataProvider.get(), (ApiCallTime) holder.apiCallTimeProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get(), (LoginDataOperations) holder.loginDataOperationsProvider.get(), (InstantLocationProvider) holder.instantLocationProviderProvider.get(), (PusherChannel) holder.pusherChannelProvider.get());
            }

            // Reaches chat types: BookingChatChannel needs ChatSessionManager and BookingUtils.
            case 33: // com.car.zofeur.data.LoginDataOperations
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new LoginDataOperations(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (BookingChatChannel) holder.bookingChatChannelProvider.get());
            }

            // Asks for ChatSessionManager before BookingUtils and SyncData. ChatSessionManager
            // itself also asks for BookingUtils and SyncData.
            case 34: // app.chat.BookingChatChannel
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new BookingChatChannel(
              context, (ChatSessionManager) holder.chatSessionManagerProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (SyncData) holder.syncDataProvider.get());
            }

            // Context plus eight provider results, including PdRequestSync and VibrationUtils.
            // Three chat types and GroupChatController take it.
            case 35: // app.chat.ChatSessionManager
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new ChatSessionManager(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get(), (SyncData) holder.syncDataProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (PdRequestSync) holder.pdRequestSyncProvider.get(), (LoginData) holder.loginDataProvider.get(), (VibrationUtils) holder.vibrationUtilsProvider.get(), (WindowUiData) holder.windowUiDataProvider.get());
            }

            // Same four inputs, in the same order, as case 37.
            case 36: // com.car.zofeur.booking_util.BookingImageUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new BookingImageUtils(
              context, (ApiRepository) holder.apiRepositoryProvider.get(), (SyncData) holder.syncDataProvider.get(), (AppDatabase) holder.appDatabaseProvider.get());
            }

            // Argument list matches case 36 exactly: context, ApiRepository, SyncData, database.
            case 37: // com.car.zofeur.booking_util.BookingDocsUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new BookingDocsUtils(
              context, (ApiRepository) holder.apiRepositoryProvider.get(), (SyncData) holder.syncDataProvider.get(), (AppDatabase) holder.appDatabaseProvider.get());
            }

            // Takes nineteen constructor arguments, the context plus eighteen provider results,
            // which is the most of any case. PermissionUtil, SettingUtils and AppDataHolder each
            // ask for it.
            case 38: // com.car.zofeur.data.DataContainer
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new DataContainer(
              context, (ApiRepository) holder.apiRepositoryProvider.get(), (JourneyUtil) holder.journeyUtilProvider.get(), (SyncData) holder.syncDataProvider.get(), (SoundUtil) holder.soundUtilProvider.get(), (DirectionAPI) holder.directionAPIProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (PdFindUtils) holder.pdFindUtilsProvider.get(), (ConfigUtil) holder.configUtilProvider.get(), (ApiController) holder.apiControllerProvider.get(), (AddressUtils) holder.addressUtilsProvider.get(), (PdRequestSync) holder.pdRequestSyncProvider.get(), (AppDatabase) holder.appDatabaseProvider.get(), (InternetUtils) holder.internetUtilsProvider.get(), (PusherChannel) holder.pusherChannelProvider.get(), (LoginDataOperations) holder.loginDataOperationsProvider.get(), (GroupChatController) holder.groupChatControllerProvider.get(), (TaskStatusHelper) holder.taskStatusHelperProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // Needs ApiRepository, SyncData and AddressUtils besides the context.
            case 39: // com.car.zofeur.booking_util.PdFindUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new PdFindUtils(
              context, (ApiRepository) holder.apiRepositoryProvider.get(), (SyncData) holder.syncDataProvider.get(), (AddressUtils) holder.addressUtilsProvider.get());
            }

            // Context-only. DataContainer and SettingUtils both take it.
            case 40: // com.car.zofeur.util.InternetUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new InternetUtils(
              context);
            }

            // Needs ChatSessionManager and BookingUtils; ChatSessionManager also asks for
            // BookingUtils itself.
            case 41: // app.chat.GroupChatController
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new GroupChatController(
              context, (ChatSessionManager) holder.chatSessionManagerProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get());
            }

            // Database, SyncData, BookingUtils and ApiRepository. OverlayController and
            // ChauffeurRideCalculation take it.
            case 42: // com.car.zofeur.data.BookingSpeedCalculator
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new BookingSpeedCalculator(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (SyncData) holder.syncDataProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (ApiRepository) holder.apiRepositoryProvider.get());
            }

            // Depends on DataContainer, so building it pulls in DataContainer's full
            // nineteen-argument subtree.
            case 43: // com.car.zofeur.util.PermissionUtil
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new PermissionUtil(
              context, (DataContainer) holder.dataContainerProvider.get());
            }

            // Argument list matches case 50 exactly: context, database, ChatSessionManager,
            // LoginData.
            case 44: // app.chat.DriversChannel
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new DriversChannel(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (ChatSessionManager) holder.chatSessionManagerProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // Needs SyncData, ApiController and LoginData. ApiController also asks for SyncData.
            case 45: // com.car.zofeur.twillio.TwilioClient
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new TwilioClient(
              context, (SyncData) holder.syncDataProvider.get(), (ApiController) holder.apiControllerProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // Asks for DataContainer twice: directly and through PermissionUtil. It also takes
            // OverlayController, which needs BookingSpeedCalculator.
            case 46: // com.car.zofeur.util.SettingUtils
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new SettingUtils(
              context, (PermissionUtil) holder.permissionUtilProvider.get(), (DataContainer) holder.dataContainerProvider.get(), (LocationUtils) holder.locationUtilsProvider.get(), (BookingUtils) holder.bookingUtilsProvider.get(), (TaskStatusHelper) holder.taskStatusHelperProvider.get(), (InternetUtils) holder.internetUtilsProvider.get(), (OverlayController) holder.overlayControllerProvider.get(), (MetaDataUtils) holder.metaDataUtilsProvider.get());
            }

            // Takes BookingUtils, BookingSpeedCalculator and SyncData, and BookingSpeedCalculator
            // asks for BookingUtils and SyncData again.
            case 47: // app.booking.sketch.OverlayController
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new OverlayController(
              context, (BookingUtils) holder.bookingUtilsProvider.get(), (BookingSpeedCalculator) holder.bookingSpeedCalculatorProvider.get(), (SyncData) holder.syncDataProvider.get());
            }

            // No context; only the database is requested.
            case 48: // com.car.zofeur.util.VideoDataUtil
            return new VideoDataUtil(
              (AppDatabase) holder.appDatabaseProvider.get());

            // Needs ApiRepository, PusherChannel and DataContainer. DataContainer also takes
            // PusherChannel.
            case 49: // app.busdriver.AppDataHolder
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new AppDataHolder(
              context, (ApiRepository) holder.apiRepositoryProvider.get(), (PusherChannel) holder.pusherChannelProvider.get(), (DataContainer) holder.dataContainerProvider.get());
            }

            // Same inputs as case 44, in the same order.
            case 50: // app.chat.DriversChannelManager
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new DriversChannelManager(
              context, (AppDatabase) holder.appDatabaseProvider.get(), (ChatSessionManager) holder.chatSessionManagerProvider.get(), (LoginData) holder.loginDataProvider.get());
            }

            // Seven constructor arguments. BookingSpeedCalculator and DirectionAPI each add their
            // own requests for further providers.
            case 51: // com.car.zofeur.location.ChauffeurRideCalculation
            {
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new ChauffeurRideCalculation(
              context, (BookingUtils) holder.bookingUtilsProvider.get(), (DirectionAPI) holder.directionAPIProvider.get(), (SyncData) holder.syncDataProvider.get(), (JourneyUtil) holder.journeyUtilProvider.get(), (BookingSpeedCalculator) holder.bookingSpeedCalculatorProvider.get(), (AddressUtils) holder.addressUtilsProvider.get());
            }

            // Unlike every other case, a dependency is fetched before the context is read and
            // checked, and the constructor takes it first. SyncData's whole subtree is therefore
            // requested before checkProvidesNotNull runs.
            case 52: // app.activity.ActivityTransitionReceiver
            {
            SyncData syncData = (SyncData) holder.syncDataProvider.get();
            Context context = holder.module.applicationContext;
            CameraHelper.checkProvidesNotNull(context);
            return new ActivityTransitionReceiver(
              syncData, context);
            }

            // Reached for any index outside 0 to 52. The AssertionError carries the unhandled
            // index.
            default: throw new AssertionError(index);
        }
    }
}
