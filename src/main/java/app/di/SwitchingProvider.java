/*
 * Builds, on demand, every activity-level helper and screen view model listed here, all through
 * one Provider type. Each instance holds two selectors: switchId picks the family (activity
 * objects or view models) and caseIndex picks the concrete type within that family. Shared
 * dependencies come from the application-wide AppComponent's provider fields. The activity or the
 * SavedStateHandle comes from the narrower component stored in moduleHolder. Every call to get()
 * constructs a new object, and nothing in this class caches the result.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.busdriver.AppDataHolder;
import app.camera2.CameraPermissions;
import app.chat.BookingChatChannel;
import app.chat.DriversChannel;
import app.chat.DriversChannelManager;
import app.chat.GroupChatController;
import app.handlers.ProfileSubmitter;
import app.telnevel.sync.LocationCache;
import app.telnevel.sync.PdRequestSync;
import app.telnevel.sync.RouteEstimator;
import app.sync.CameraHelper;
import app.task.RideTracker;
import app.task.TaskStatusHelper;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.car.zofeur.ActivityViewModel;
import com.car.zofeur.booking_util.BookingImageUtils;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.data.ActivityData;
import com.car.zofeur.data.AppScopeOperations;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.LocationDataUtils;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.LoginDataOperations;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.data.UserActions;
import com.car.zofeur.data.WindowUiData;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.fragment.black.ActiveTaskViewModel;
import com.car.zofeur.fragment.black.BlackHomeViewModel;
import com.car.zofeur.fragment.black.NextTaskViewModel;
import com.car.zofeur.fragment.black.TaskChatViewModel;
import com.car.zofeur.fragment.black.TaskDelayViewModel;
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel;
import com.car.zofeur.fragment.booking.model.DocumentUploadModel;
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;
import com.car.zofeur.fragment.booking.model.InvoiceViewModel;
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel;
import com.car.zofeur.fragment.booking.model.RequestListViewModel;
import com.car.zofeur.fragment.booking.model.RequestViewModel;
import com.car.zofeur.fragment.booking.model.TwilioViewModel;
import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel;
import com.car.zofeur.fragment.bus_driver.PdCommissionModel;
import com.car.zofeur.fragment.bus_driver.PdModel;
import com.car.zofeur.fragment.car_parked.SolreVanViewModel;
import com.car.zofeur.fragment.help.BookingSendbirdChatViewModel;
import com.car.zofeur.fragment.help.PdSendbirdViewModel;
import com.car.zofeur.fragment.home.HomeViewModel;
import com.car.zofeur.fragment.home.ProfileMapViewModel;
import com.car.zofeur.fragment.home.SearchPdPickDropViewModel;
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.manual_booking.VallaRixModel;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel;
import com.car.zofeur.fragment.video.MediaViewModel;
import com.car.zofeur.location.AddressUtils;
import com.car.zofeur.location.ChauffeurRideCalculation;
import com.car.zofeur.location.DirectionAPI;
import com.car.zofeur.location.InstantLocationProvider;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.twillio.TwilioClient;
import com.car.zofeur.util.ActivityObserver;
import com.car.zofeur.util.ActivityUtils;
import com.car.zofeur.util.GoogleGeocodingUtils;
import com.car.zofeur.util.IntentUtil;
import com.car.zofeur.util.NavigationUtils;
import com.car.zofeur.util.PermissionUtil;
import com.car.zofeur.util.SoundUtil;
import com.car.zofeur.util.TaskUiUtils;
import com.car.zofeur.util.VideoDataUtil;

/**
 * All four fields are final and set only in the constructor, so a given instance always tries to
 * build the same kind of object.
 */
public final class SwitchingProvider implements Provider {
  /**
   * Family selector read by get(); 0 selects activity objects.
   */
  public final int switchId;

  /**
   * Application-level graph. Each shared dependency below comes from calling get() on one of its
   * provider fields and casting the result to the parameter's type.
   */
  public final AppComponent component;

  /**
   * Its runtime type must match switchId: an ActivityComponent for family 0 and a
   * ViewModelComponentImpl otherwise. A mismatch makes the cast in the matching builder method
   * throw ClassCastException.
   */
  public final GeneratedComponent moduleHolder;

  /**
   * Position within the chosen family. Valid values are 0 to 6 for activity objects and 0 to 30
   * for view models; any other value throws AssertionError when get() runs.
   */
  public final int caseIndex;

  /**
   * The parameter order differs from the field order, with caseIndex before switchId. Swapping
   * them still compiles but builds something else: new SwitchingProvider(c, h, 5, 0) yields
   * CameraPermissions, while (c, h, 0, 5) yields ActiveTaskViewModel.
   */
  public SwitchingProvider(AppComponent component, GeneratedComponent moduleHolder, int caseIndex, int switchId) {
    this.switchId = switchId;
    this.component = component;
    this.moduleHolder = moduleHolder;
    this.caseIndex = caseIndex;
  }

  /**
   * Returns Object because the two families share no common type, so callers must cast the result
   * themselves.
   */
  @Override
  public final Object get() {
    switch (switchId) {
      case 0: // activity-scoped objects
      return getActivityObject();

      // Every nonzero switchId lands here, not only 1; for example, switchId 3 still reaches
      // getViewModel.
      default: // view models
      return getViewModel();
    }
  }

  /**
   * Builds helpers that need the current activity. The activity comes from the ActivityComponent,
   * and most other arguments come from AppComponent.
   */
  private Object getActivityObject() {
    // Throws ClassCastException when moduleHolder is not an ActivityComponent, before any
    // dependency is requested.
    ActivityComponent activityComponent = (ActivityComponent) moduleHolder;
    switch (caseIndex) {
      case 0: // com.car.zofeur.util.ActivityObserver
      return new ActivityObserver(activityComponent.activity, (DataContainer) component.dataContainerProvider.get(), (LoginData) component.loginDataProvider.get(), (PermissionUtil) component.permissionUtilProvider.get());

      case 1: // com.car.zofeur.util.ActivityUtils
      // Of the thirteen arguments, only the activity and the TaskUiUtils come from the activity
      // component; that TaskUiUtils is read through its taskLocationProvider. The remaining eleven
      // come from AppComponent.
      return new ActivityUtils(activityComponent.activity, (TaskUiUtils) activityComponent.taskLocationProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (DataContainer) component.dataContainerProvider.get(), (SyncData) component.syncDataProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (PdRequestSync) component.pdRequestSyncProvider.get(), (LoginData) component.loginDataProvider.get(), (TaskStatusHelper) component.taskStatusHelperProvider.get(), (AppDatabase) component.appDatabaseProvider.get(), (LoginDataOperations) component.loginDataOperationsProvider.get(), (UserActions) component.userActionsProvider.get(), (WindowUiData) component.windowUiDataProvider.get());

      case 2: // com.car.zofeur.util.TaskUiUtils
      return new TaskUiUtils(activityComponent.activity, (TaskStatusHelper) component.taskStatusHelperProvider.get(), (SyncData) component.syncDataProvider.get(), (LoginData) component.loginDataProvider.get(), (ApiRepository) component.apiRepositoryProvider.get());

      case 3: // com.car.zofeur.util.NavigationUtils
      return new NavigationUtils(activityComponent.activity, (BookingChatChannel) component.bookingChatChannelProvider.get());

      case 4: // com.car.zofeur.data.ActivityData
      // The ActivityObserver argument is read through activityComponent.sessionProvider, so that
      // provider must return an ActivityObserver or this cast throws ClassCastException.
      return new ActivityData(activityComponent.activity, (ApiRepository) component.apiRepositoryProvider.get(), (DataContainer) component.dataContainerProvider.get(), (SoundUtil) component.soundUtilProvider.get(), (AppScopeOperations) component.appScopeOperationsProvider.get(), (PdFindUtils) component.pdFindUtilsProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (JourneyUtil) component.journeyUtilProvider.get(), (LoginData) component.loginDataProvider.get(), (ActivityObserver) activityComponent.sessionProvider.get(), (UserActions) component.userActionsProvider.get());

      case 5: // app.camera2.CameraPermissions
      // CameraPermissions here, and IntentUtil in case 6, take only the activity and no other
      // dependency.
      return new CameraPermissions(activityComponent.activity);

      case 6: // com.car.zofeur.util.IntentUtil
      return new IntentUtil(activityComponent.activity);

      // An index with no matching case, such as 7, ends here, and the AssertionError carries that
      // index.
      default: throw new AssertionError(caseIndex);
    }
  }

  /**
   * Builds view models. Most receive the SavedStateHandle from the ViewModelComponentImpl, and
   * several also get dependencies assigned to public fields after construction.
   */
  private ViewModel getViewModel() {
    // Throws ClassCastException when moduleHolder is not a ViewModelComponentImpl.
    ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) moduleHolder;
    switch (caseIndex) {
      case 0: // com.car.zofeur.fragment.black.ActiveTaskViewModel
      // DAOs have no provider field. They are fetched through static AppComponent methods that
      // take the component, here taskListDao and activeTaskDao.
      return new ActiveTaskViewModel(viewModelComponent.savedStateHandle, (ApiRepository) component.apiRepositoryProvider.get(), (SyncData) component.syncDataProvider.get(), AppComponent.taskListDao(component), AppComponent.activeTaskDao(component), (TaskStatusHelper) component.taskStatusHelperProvider.get(), (LocationDataUtils) component.locationDataUtilsProvider.get(), (MetaDataUtils) component.metaDataUtilsProvider.get(), (RideTracker) component.rideTrackerProvider.get(), (LoginData) component.loginDataProvider.get());

      case 1: // com.car.zofeur.ActivityViewModel
      // Gets no SavedStateHandle from this method; neither do cases 3, 5, 9, 18, 22, 26 and 30.
      return new ActivityViewModel((LoginData) component.loginDataProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (TaskStatusHelper) component.taskStatusHelperProvider.get(), (LoginDataOperations) component.loginDataOperationsProvider.get(), (MetaDataUtils) component.metaDataUtilsProvider.get());

      case 2: // com.car.zofeur.fragment.booking.model.AgreementFormModel
      return new AgreementFormModel(viewModelComponent.savedStateHandle, (ApiRepository) component.apiRepositoryProvider.get(), (BookingUtils) component.bookingUtilsProvider.get());

      case 3: // com.car.zofeur.fragment.black.BlackHomeViewModel
      return new BlackHomeViewModel((ApiRepository) component.apiRepositoryProvider.get(), (SyncData) component.syncDataProvider.get(), AppComponent.taskListDao(component), (AppDatabase) component.appDatabaseProvider.get(), (LoginData) component.loginDataProvider.get(), (DriversChannel) component.driversChannelProvider.get());

      case 4: // com.car.zofeur.fragment.help.BookingSendbirdChatViewModel
      return new BookingSendbirdChatViewModel(viewModelComponent.savedStateHandle, (BookingChatChannel) component.bookingChatChannelProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (LoginData) component.loginDataProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (AppDatabase) component.appDatabaseProvider.get(), (PusherChannel) component.pusherChannelProvider.get());

      case 5: // com.car.zofeur.fragment.car_parked.SolreVanViewModel
      return new SolreVanViewModel((MetaDataUtils) component.metaDataUtilsProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (InstantLocationProvider) component.instantLocationProvider.get(), (AddressUtils) component.addressUtilsProvider.get());

      case 6: // com.car.zofeur.fragment.booking.model.DamageScreenViewModel
      // Image helpers and the database go in through the constructor here, with no field
      // assignments afterwards.
      return new DamageScreenViewModel(viewModelComponent.savedStateHandle, (BookingImageUtils) component.bookingImageUtilsProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (AppDatabase) component.appDatabaseProvider.get(), (MetaDataUtils) component.metaDataUtilsProvider.get());

      case 7: { // com.car.zofeur.fragment.booking.model.DocumentUploadModel
        // The constructor gets only the handle and BookingImageUtils. The other four dependencies
        // are assigned to fields afterwards, so they are still unset while the constructor runs.
        DocumentUploadModel model = new DocumentUploadModel(viewModelComponent.savedStateHandle, (BookingImageUtils) component.bookingImageUtilsProvider.get());
        // Field values are read from viewModelComponent.component, whereas the constructor
        // arguments above use this provider's own component field.
        AppComponent appComponent = viewModelComponent.component;
        model.syncData = (SyncData) appComponent.syncDataProvider.get();
        model.bookingUtils = (BookingUtils) appComponent.bookingUtilsProvider.get();
        model.api = (ApiRepository) appComponent.apiRepositoryProvider.get();
        model.appData = (DataContainer) appComponent.dataContainerProvider.get();
        return model;
      }

      case 8: // com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel
      return new DriverSendbirdViewModel(viewModelComponent.savedStateHandle, (DriversChannelManager) component.driversChannelManagerProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (PusherChannel) component.pusherChannelProvider.get());

      case 9: { // com.car.zofeur.fragment.home.HomeViewModel
        // Uses a no-argument constructor, so all three dependencies arrive through field
        // assignment and none is available during construction.
        HomeViewModel model = new HomeViewModel();
        AppComponent appComponent = viewModelComponent.component;
        model.api = (ApiRepository) appComponent.apiRepositoryProvider.get();
        model.databas = (AppDatabase) appComponent.appDatabaseProvider.get();
        // The login DAO comes from the static logDao method, like the other DAOs.
        model.loginDao = AppComponent.logDao(appComponent);
        return model;
      }

      case 10: // com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
      return new ImageSketchOverviewViewModel(viewModelComponent.savedStateHandle, (AppDatabase) component.appDatabaseProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (DataContainer) component.dataContainerProvider.get(), (BookingImageUtils) component.bookingImageUtilsProvider.get(), (SyncData) component.syncDataProvider.get(), (MetaDataUtils) component.metaDataUtilsProvider.get());

      case 11: // com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
      return new ImageSketchUploadModel(viewModelComponent.savedStateHandle, (AppDatabase) component.appDatabaseProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (DataContainer) component.dataContainerProvider.get(), (BookingImageUtils) component.bookingImageUtilsProvider.get(), (SyncData) component.syncDataProvider.get(), (MetaDataUtils) component.metaDataUtilsProvider.get());

      case 12: // com.car.zofeur.fragment.booking.model.ImageUploadModel
      return new ImageUploadModel(viewModelComponent.savedStateHandle, (AppDatabase) component.appDatabaseProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (DataContainer) component.dataContainerProvider.get(), (BookingImageUtils) component.bookingImageUtilsProvider.get(), (SyncData) component.syncDataProvider.get());

      case 13: // com.car.zofeur.fragment.booking.model.InvoiceViewModel
      // DataContainer is requested twice, once for each of two separate constructor parameters.
      // Whether both receive the same instance depends on how dataContainerProvider is scoped.
      return new InvoiceViewModel(viewModelComponent.savedStateHandle, (ApiRepository) component.apiRepositoryProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (DataContainer) component.dataContainerProvider.get(), (JourneyUtil) component.journeyUtilProvider.get(), (PdFindUtils) component.pdFindUtilsProvider.get(), (SyncData) component.syncDataProvider.get(), (PusherChannel) component.pusherChannelProvider.get(), (MetaDataUtils) component.metaDataUtilsProvider.get(), (BookingChatChannel) component.bookingChatChannelProvider.get(), (TwilioClient) component.twilioClientProvider.get(), (DataContainer) component.dataContainerProvider.get());

      case 14: { // com.car.zofeur.fragment.login.LoginViewModel
        // Only the handle, DataContainer and LoginData go to the constructor; the rest is set on
        // fields below.
        LoginViewModel model = new LoginViewModel(viewModelComponent.savedStateHandle, (DataContainer) component.dataContainerProvider.get(), (LoginData) component.loginDataProvider.get());
        AppComponent appComponent = viewModelComponent.component;
        // ProfileSubmitter does not come from a provider. It is built here from four dependencies,
        // so each LoginViewModel gets its own submitter.
        ApiRepository api = (ApiRepository) appComponent.apiRepositoryProvider.get();
        BookingUtils bookingUtils = (BookingUtils) appComponent.bookingUtilsProvider.get();
        // This value is read directly from a field of AppComponent's module object, not through a
        // provider.
        Context context = appComponent.module.Y;
        // Throws NullPointerException if that value is null, which stops construction before the
        // submitter is built.
        Preconditions.checkNotNullFromProvides(context);
        DataContainer appData = (DataContainer) appComponent.dataContainerProvider.get();
        model.apiModel = new ProfileSubmitter(api, bookingUtils, context, appData);
        // Calls get() on the ApiRepository provider a second time instead of reusing the local
        // api.
        model.api = (ApiRepository) appComponent.apiRepositoryProvider.get();
        model.dao = AppComponent.logDao(appComponent);
        model.bookingUtils = (BookingUtils) appComponent.bookingUtilsProvider.get();
        return model;
      }

      case 15: // com.car.zofeur.fragment.manual_booking.VallaRixModel
      // Geocoding and location helpers go in through the constructor alongside the database and
      // the repository.
      return new VallaRixModel(viewModelComponent.savedStateHandle, (LocationDataUtils) component.locationDataUtilsProvider.get(), (AppDatabase) component.appDatabaseProvider.get(), (GoogleGeocodingUtils) component.googleGeocodingUtilsProvider.get(), (ApiRepository) component.apiRepositoryProvider.get());

      case 16: { // com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel
        // Only the handle goes to the constructor. The geocoding helper is assigned afterwards
        // from the view-model component's AppComponent.
        VallaRixSearchAddressViewModel model = new VallaRixSearchAddressViewModel(viewModelComponent.savedStateHandle);
        model.googleGeocodingUtils = (GoogleGeocodingUtils) viewModelComponent.component.googleGeocodingUtilsProvider.get();
        return model;
      }

      case 17: // com.car.zofeur.fragment.video.MediaViewModel
      // BookingSessionManager is written with its full package name because it is not imported.
      return new MediaViewModel(viewModelComponent.savedStateHandle, (AppDatabase) component.appDatabaseProvider.get(), (app.booking.BookingSessionManager) component.bookingSessionManagerProvider.get(), (VideoDataUtil) component.videoDataUtilProvider.get(), (BookingUtils) component.bookingUtilsProvider.get());

      case 18: // com.car.zofeur.fragment.black.NextTaskViewModel
      return new NextTaskViewModel((ApiRepository) component.apiRepositoryProvider.get(), (SyncData) component.syncDataProvider.get(), AppComponent.taskListDao(component), (TaskStatusHelper) component.taskStatusHelperProvider.get(), (RideTracker) component.rideTrackerProvider.get(), (DriversChannel) component.driversChannelProvider.get());

      case 19: // com.car.zofeur.fragment.bus_driver.PdCommissionModel
      return new PdCommissionModel(viewModelComponent.savedStateHandle, (ApiRepository) component.apiRepositoryProvider.get());

      case 20: // com.car.zofeur.fragment.bus_driver.PdModel
      // Takes thirteen arguments, including the DAO from the static logDao call. The order must
      // follow the constructor's parameter list exactly.
      return new PdModel(viewModelComponent.savedStateHandle, (PdRequestSync) component.pdRequestSyncProvider.get(), (LocationCache) component.locationCacheProvider.get(), (DriversChannelManager) component.driversChannelManagerProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (RouteEstimator) component.routeEstimatorProvider.get(), AppComponent.logDao(component), (AppDatabase) component.appDatabaseProvider.get(), (AppDataHolder) component.appDataHolderProvider.get(), (DataContainer) component.dataContainerProvider.get(), (SyncData) component.syncDataProvider.get(), (DirectionAPI) component.directionApiProvider.get(), (JourneyUtil) component.journeyUtilProvider.get());

      case 21: // com.car.zofeur.fragment.help.PdSendbirdViewModel
      return new PdSendbirdViewModel(viewModelComponent.savedStateHandle, (GroupChatController) component.groupChatControllerProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (ApiRepository) component.apiRepositoryProvider.get(), (PusherChannel) component.pusherChannelProvider.get());

      case 22: // com.car.zofeur.fragment.home.ProfileMapViewModel
      return new ProfileMapViewModel((ApiRepository) component.apiRepositoryProvider.get(), (GoogleGeocodingUtils) component.googleGeocodingUtilsProvider.get(), (LoginData) component.loginDataProvider.get());

      case 23: // com.car.zofeur.fragment.booking.model.RentalAgreementViewModel
      return new RentalAgreementViewModel(viewModelComponent.savedStateHandle, (ApiRepository) component.apiRepositoryProvider.get(), (BookingUtils) component.bookingUtilsProvider.get());

      case 24: { // com.car.zofeur.fragment.booking.model.RequestListViewModel
        // The DirectionAPI goes into a field named api, whereas in other models a field named api
        // holds an ApiRepository.
        RequestListViewModel model = new RequestListViewModel(viewModelComponent.savedStateHandle, (SyncData) component.syncDataProvider.get());
        model.api = (DirectionAPI) viewModelComponent.component.directionApiProvider.get();
        return model;
      }

      case 25: { // com.car.zofeur.fragment.booking.model.RequestViewModel
        // Thirteen constructor arguments, ending with the DAO from the static utilDao call.
        // DirectionAPI is assigned to a field afterwards.
        RequestViewModel model = new RequestViewModel(viewModelComponent.savedStateHandle, (ApiRepository) component.apiRepositoryProvider.get(), (BookingUtils) component.bookingUtilsProvider.get(), (ChauffeurRideCalculation) component.chauffeurRideCalculationProvider.get(), (DataContainer) component.dataContainerProvider.get(), (JourneyUtil) component.journeyUtilProvider.get(), (PdFindUtils) component.pdFindUtilsProvider.get(), (SyncData) component.syncDataProvider.get(), (PusherChannel) component.pusherChannelProvider.get(), (MetaDataUtils) component.metaDataUtilsProvider.get(), (BookingChatChannel) component.bookingChatChannelProvider.get(), (TwilioClient) component.twilioClientProvider.get(), AppComponent.utilDao(component));
        model.directionAPI = (DirectionAPI) viewModelComponent.component.directionApiProvider.get();
        return model;
      }

      case 26: { // com.car.zofeur.fragment.home.SearchPdPickDropViewModel
        // Only DataContainer goes to the constructor. Seven further dependencies, including the
        // login DAO, are assigned as fields afterwards.
        SearchPdPickDropViewModel model = new SearchPdPickDropViewModel((DataContainer) component.dataContainerProvider.get());
        AppComponent appComponent = viewModelComponent.component;
        model.syncData = (SyncData) appComponent.syncDataProvider.get();
        model.addressUtils = (AddressUtils) appComponent.addressUtilsProvider.get();
        model.repository = (ApiRepository) appComponent.apiRepositoryProvider.get();
        model.databas = (AppDatabase) appComponent.appDatabaseProvider.get();
        model.geocodingUtils = (GoogleGeocodingUtils) appComponent.googleGeocodingUtilsProvider.get();
        model.findUtils = (PdFindUtils) appComponent.pdFindUtilsProvider.get();
        model.loginDao = AppComponent.logDao(appComponent);
        return model;
      }

      case 27: // com.car.zofeur.fragment.black.TaskChatViewModel
      return new TaskChatViewModel(viewModelComponent.savedStateHandle, (DriversChannel) component.driversChannelProvider.get(), (LoginData) component.loginDataProvider.get());

      case 28: // com.car.zofeur.fragment.black.TaskDelayViewModel
      return new TaskDelayViewModel(viewModelComponent.savedStateHandle, (ApiRepository) component.apiRepositoryProvider.get(), (SyncData) component.syncDataProvider.get(), (AppDatabase) component.appDatabaseProvider.get(), (TaskStatusHelper) component.taskStatusHelperProvider.get());

      case 29: { // com.car.zofeur.fragment.booking.model.TwilioViewModel
        // Only the handle goes to the constructor; the client is set on a field afterwards.
        TwilioViewModel model = new TwilioViewModel(viewModelComponent.savedStateHandle);
        model.twilioClient = (TwilioClient) viewModelComponent.component.twilioClientProvider.get();
        return model;
      }

      case 30: { // com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
        // Receives the same constructor argument and the same seven field dependencies as case 26.
        UserDefaultLocationSearchViewModel model = new UserDefaultLocationSearchViewModel((DataContainer) component.dataContainerProvider.get());
        AppComponent appComponent = viewModelComponent.component;
        model.syncData = (SyncData) appComponent.syncDataProvider.get();
        model.addressUtils = (AddressUtils) appComponent.addressUtilsProvider.get();
        model.repository = (ApiRepository) appComponent.apiRepositoryProvider.get();
        model.geocodingUtils = (GoogleGeocodingUtils) appComponent.googleGeocodingUtilsProvider.get();
        model.databas = (AppDatabase) appComponent.appDatabaseProvider.get();
        model.findUtils = (PdFindUtils) appComponent.pdFindUtilsProvider.get();
        model.loginDao = AppComponent.logDao(appComponent);
        return model;
      }

      // Any index below 0 or above 30 ends here, and the AssertionError carries that index.
      default: throw new AssertionError(caseIndex);
    }
  }
}
