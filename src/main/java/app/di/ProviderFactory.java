/*
 * Builds fragment-level objects on demand for FragmentComponent. Each instance captures the three
 * component levels and one index, and get() constructs the object for that index from application
 * services, activity-level data, the fragment and other fragment-level providers. No caching
 * happens here: FragmentComponent wraps each instance in DoubleCheck, so get() runs once per index
 * per fragment component, and nested calls to fragment providers reuse their cached results.
 */
package app.di;

import dagger.internal.Provider;
import app.chat.BookingViewModel;
import app.chat.ChatSessionManager;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.booking_util.JourneyUtil;
import com.car.zofeur.booking_util.PdFindUtils;
import com.car.zofeur.data.ActivityData;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.location.DirectionAPI;
import com.car.zofeur.location.LocationUtils;
import com.car.zofeur.location.PdMapUtil;
import com.car.zofeur.map.BookingMapOperation;
import com.car.zofeur.map.CustomerBookingMapUtil;
import com.car.zofeur.map.VallaRixMapUtil;
import com.car.zofeur.map.MapUtil;
import com.car.zofeur.pusher.PusherChannel;
import com.car.zofeur.server.ApiRepository;
import com.car.zofeur.util.PermissionUtil;
import com.car.zofeur.util.SettingUtils;
import com.car.zofeur.util.VideoDataUtil;

import app.black.ActiveTaskMapState;
import app.black.TaskMapController;
import app.black.TaskMapUtils;

import app.busdriver.AppDataHolder;

import app.audio.AudioController;
import app.audio.WavRecorder;

import app.task.RideTracker;
import app.task.TaskStatusHelper;

import app.booking.sketch.OverlayController;
import app.booking.ui.BookingPresenter;
import app.booking.active.ActiveBookingController;

import app.database.DaoModule;

/**
 * Implements the raw Provider, so get() returns Object and callers must cast; a cast to the wrong
 * type fails only at runtime, with ClassCastException.
 */
public final class ProviderFactory implements Provider {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final FragmentComponent fragmentComponent;
    /**
     * Selects the case in get(). Valid values are 0 through 12, and FragmentComponent uses each of
     * them exactly once.
     */
    public final int providerIndex;

    public ProviderFactory(AppComponent appComponent, ActivityComponent activityComponent, FragmentComponent fragmentComponent, int providerIndex) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.providerIndex = providerIndex;
    }

    // Creates the fragment-scoped binding selected by providerIndex.
    @Override
    public Object get() {
        var activityComp = activityComponent;
        var fragmentComp = fragmentComponent;
        int index = providerIndex;
        // Example: for index 2, get() first asks mapUtilProvider, which on its first use enters
        // case 1 on another ProviderFactory to build MapUtil, then returns a TaskMapController
        // over that MapUtil and the task list DAO; later calls reuse the cached MapUtil.
        return switch (index) {
            // Cases 0 and 3 take the same first six dependencies, and case 0 adds MetaDataUtils.
            // The task-location DAO is obtained from the cached database each time the case runs.
            case 0 -> new ActiveTaskMapState((MapUtil) fragmentComp.mapUtilProvider.get(), AppComponent.taskListDao(appComponent), AppComponent.activeTaskDao(appComponent), (TaskStatusHelper) appComponent.taskStatusHelperProvider.get(), DaoModule.taskLocation((AppDatabase) appComponent.appDatabaseProvider.get()), (RideTracker) appComponent.rideTrackerProvider.get(), (MetaDataUtils) appComponent.metaDataUtilsProvider.get());
            // MapUtil depends on no other fragment provider, which keeps the cases that ask for it
            // from calling back into themselves. Its ActivityData comes from the activity
            // component, so all fragments of one activity share that object.
            case 1 -> new MapUtil((DataContainer) appComponent.dataContainerProvider.get(), (ActivityData) activityComp.activityDataProvider.get(), (SettingUtils) appComponent.settingUtilsProvider.get(), (LocationUtils) appComponent.locationUtilsProvider.get(), (BookingUtils) appComponent.bookingUtilsProvider.get(), fragmentComp.fragment, (ApiRepository) appComponent.apiRepositoryProvider.get());
            case 2 -> new TaskMapController((MapUtil) fragmentComp.mapUtilProvider.get(), AppComponent.taskListDao(appComponent));
            case 3 -> new TaskMapUtils((MapUtil) fragmentComp.mapUtilProvider.get(), AppComponent.taskListDao(appComponent), AppComponent.activeTaskDao(appComponent), (TaskStatusHelper) appComponent.taskStatusHelperProvider.get(), DaoModule.taskLocation((AppDatabase) appComponent.appDatabaseProvider.get()), (RideTracker) appComponent.rideTrackerProvider.get());
            // The recorder comes from homeProvider, which is index 5, so this AudioController and
            // any other caller of homeProvider share one WavRecorder.
            case 4 -> new AudioController(fragmentComp.fragment, (PermissionUtil) appComponent.permissionUtilProvider.get(), (WavRecorder) fragmentComp.homeProvider.get());
            case 5 -> new WavRecorder(fragmentComp.fragment);
            // The BookingViewModel is built directly with the fragment, and the wrapping
            // DoubleCheck holds it in this fragment component's cache.
            case 6 -> new BookingViewModel(fragmentComp.fragment, (BookingUtils) appComponent.bookingUtilsProvider.get(), (AppDatabase) appComponent.appDatabaseProvider.get(), (ChatSessionManager) appComponent.chatSessionManagerProvider.get(), (LoginData) appComponent.loginDataProvider.get());
            // Cases 7, 8 and 9 pass the same eleven services in the same order, plus the fragment;
            // the argument order must match each constructor separately.
            case 7 -> new BookingPresenter((MapUtil) fragmentComp.mapUtilProvider.get(), (DataContainer) appComponent.dataContainerProvider.get(), (OverlayController) appComponent.overlayControllerProvider.get(), (ApiRepository) appComponent.apiRepositoryProvider.get(), (PdFindUtils) appComponent.pdFindUtilsProvider.get(), (BookingUtils) appComponent.bookingUtilsProvider.get(), (JourneyUtil) appComponent.journeyUtilProvider.get(), (PusherChannel) appComponent.pusherChannelProvider.get(), (VideoDataUtil) appComponent.videoDataUtilProvider.get(), (MetaDataUtils) appComponent.metaDataUtilsProvider.get(), (SettingUtils) appComponent.settingUtilsProvider.get(), fragmentComp.fragment);
            case 8 -> new ActiveBookingController((MapUtil) fragmentComp.mapUtilProvider.get(), (DataContainer) appComponent.dataContainerProvider.get(), (OverlayController) appComponent.overlayControllerProvider.get(), (ApiRepository) appComponent.apiRepositoryProvider.get(), (PdFindUtils) appComponent.pdFindUtilsProvider.get(), (BookingUtils) appComponent.bookingUtilsProvider.get(), (JourneyUtil) appComponent.journeyUtilProvider.get(), (PusherChannel) appComponent.pusherChannelProvider.get(), (VideoDataUtil) appComponent.videoDataUtilProvider.get(), (MetaDataUtils) appComponent.metaDataUtilsProvider.get(), (SettingUtils) appComponent.settingUtilsProvider.get(), fragmentComp.fragment);
            case 9 -> new BookingMapOperation((MapUtil) fragmentComp.mapUtilProvider.get(), (DataContainer) appComponent.dataContainerProvider.get(), (OverlayController) appComponent.overlayControllerProvider.get(), (ApiRepository) appComponent.apiRepositoryProvider.get(), (PdFindUtils) appComponent.pdFindUtilsProvider.get(), (BookingUtils) appComponent.bookingUtilsProvider.get(), (JourneyUtil) appComponent.journeyUtilProvider.get(), (PusherChannel) appComponent.pusherChannelProvider.get(), (VideoDataUtil) appComponent.videoDataUtilProvider.get(), (MetaDataUtils) appComponent.metaDataUtilsProvider.get(), (SettingUtils) appComponent.settingUtilsProvider.get(), fragmentComp.fragment);
            // Cases 10 and 12 use DirectionAPI where cases 7 to 9 use OverlayController. Case 12
            // takes only the map, data container, directions and journey services, plus the
            // fragment.
            case 10 -> new CustomerBookingMapUtil((MapUtil) fragmentComp.mapUtilProvider.get(), (DataContainer) appComponent.dataContainerProvider.get(), (DirectionAPI) appComponent.directionApiProvider.get(), (ApiRepository) appComponent.apiRepositoryProvider.get(), (PdFindUtils) appComponent.pdFindUtilsProvider.get(), (BookingUtils) appComponent.bookingUtilsProvider.get(), (JourneyUtil) appComponent.journeyUtilProvider.get(), (PusherChannel) appComponent.pusherChannelProvider.get(), fragmentComp.fragment);
            // Apart from case 1, this is the only case that reads ActivityData from the activity
            // component.
            case 11 -> new PdMapUtil((ActivityData) activityComp.activityDataProvider.get(), (MapUtil) fragmentComp.mapUtilProvider.get(), (DataContainer) appComponent.dataContainerProvider.get(), (AppDataHolder) appComponent.appDataHolderProvider.get(), (ApiRepository) appComponent.apiRepositoryProvider.get(), (SettingUtils) appComponent.settingUtilsProvider.get(), (LocationUtils) appComponent.locationUtilsProvider.get(), (JourneyUtil) appComponent.journeyUtilProvider.get(), fragmentComp.fragment);
            case 12 -> new VallaRixMapUtil((MapUtil) fragmentComp.mapUtilProvider.get(), (DataContainer) appComponent.dataContainerProvider.get(), (DirectionAPI) appComponent.directionApiProvider.get(), (JourneyUtil) appComponent.journeyUtilProvider.get(), fragmentComp.fragment);
            // Any index outside 0 to 12 throws an AssertionError carrying that index; for example,
            // 13 fails on the first get(), not when the factory is constructed.
            default -> throw new AssertionError(index);
        };
    }

}
