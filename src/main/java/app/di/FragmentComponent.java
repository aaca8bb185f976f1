/*
 * Holds the per-fragment object graph. It keeps the application component, the parent activity
 * component and the fragment, and wires thirteen cached providers, each backed by a
 * ProviderFactory with a distinct index that selects what it builds. Those objects draw on
 * application-level services, activity-level data and this fragment's other cached objects, so a
 * single MapUtil, for example, is built once and then shared by the objects of cases 0, 2, 3 and 7
 * to 12. View model creation is delegated to the parent activity component, so one list of view
 * model names serves both levels.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import androidx.fragment.app.Fragment;

import app.dialog.DialogHost;
import app.dialog.DialogListener;
import app.dialog.DialogAction;
import app.dialog.DialogDismiss;
import app.dialog.SyncComponent;
import app.dialog.TaskComponent;
import app.dialog.DialogCallback;
import app.dialog.ValueFlow;

import ui.booking.ActiveBookingSheetComponent;
import ui.booking.ImagePreviewSheetComponent;

import app.black.BlackHelper;
import app.black.BlackCallback;
import app.black.BlackListener;
import app.black.BlackState;
import app.black.BlackAction;
import app.black.BlackDialog;
import app.black.BlackNavigator;
import app.black.BlackRouter;
import app.black.BlackFlow;
import app.black.BlackCoordinator;
import app.black.CarRightSketch;

import app.booking.ui.BookingItem;
import app.booking.ui.BookingRow;
import app.booking.ui.BookingHeader;
import app.booking.ui.BookingFooter;
import app.booking.ui.BookingAction;
import app.booking.ui.BookingSection;
import app.booking.ui.BookingState;
import app.booking.ui.WatchVideoBindingBase;
import app.booking.ui.BookingCell;
import app.booking.ui.BookingTag;
import app.booking.ui.Sortable;
import app.booking.ui.BookingFilter;
import app.booking.ui.Selectable;
import app.booking.ui.BookingToggle;
import app.booking.ui.BookingNotesBaseBinding;
import app.booking.ui.DamageImageItemBindingBase;
import app.booking.ui.BookingDamage;
import app.booking.ui.SelectableItem;
import app.booking.ui.Dismissible;
import app.booking.ui.Expandable;
import app.booking.ui.Checkable;
import app.booking.ui.Draggable;
import app.booking.ui.Pageable;
import app.booking.ui.HiltEntryPoint;
import app.booking.ui.Removable;
import app.booking.ui.MessageInputBinding;
import app.booking.ui.Bindable;

import app.booking.active.ActiveBookingListener;

import app.busdriver.BusDriverHolder;
import app.busdriver.BusDriverAction;
import app.busdriver.BusDriverState;
import app.busdriver.BusDriverCallback;
import app.busdriver.BusDriverListener;
import app.busdriver.BusDriverNavigator;
import app.busdriver.ComponentEntryPoint;
import app.busdriver.PdEntryPoint;

import app.camera2.CameraSession;

import app.solrevan.ui.SolreVanCompanion;
import app.solrevan.ui.SolreVanAction;
import app.solrevan.ui.SolreVanListener;

import app.booking.chat.BookingChatEntry;
import app.booking.chat.BookingChatState;
import app.booking.chat.FragmentEntryPoint;

import app.home.HomeHolder;
import app.home.HomeAction;
import app.home.HomeListener;
import app.home.HomeCallback;

import app.handlers.HandlersAction;
import app.handlers.HandlersState;
import app.handlers.ProfileComponentCast;
import app.handlers.PublishPhotoComponentCast;
import app.handlers.HandlersListener;
import app.handlers.HandlersCallback;
import app.handlers.HandlersNavigator;

import app.vallarix.VallaRixHolder;
import app.vallarix.VallaRixComponent;
import app.vallarix.VallaRixListener;

import app.ride.adapter.RideAdapterAction;
import app.ride.adapter.RideAdapterState;
import app.ride.adapter.GeneratedComponentHolder;
import app.ride.adapter.RideAdapterListener;

import app.video.flow.VideoFlowAction;

import common.LoginFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One instance is made per build() of the activity component's fragment builder, so the providers
 * below cache per instance, not per fragment class or per activity.
 */
public final class FragmentComponent
        implements DialogHost, DialogListener, DialogAction, DialogDismiss, SyncComponent, TaskComponent, DialogCallback, ValueFlow,
                    ActiveBookingSheetComponent,
                    ImagePreviewSheetComponent,
                    BlackHelper,
                    BlackCallback,
                    BlackListener,
                    BlackState,
                    CarRightSketch,
                    BlackAction,
                    BlackDialog,
                    BlackNavigator,
                    BlackRouter,
                    BlackFlow,
                    BlackCoordinator,
                    BookingItem,
                    BookingRow,
                    BookingHeader,
                    BookingFooter,
                    BookingAction,
                    BookingSection,
                    BookingState,
                    WatchVideoBindingBase,
                    BookingCell,
                    BookingTag,
                    Sortable,
                    BookingFilter,
                    Selectable,
                    BookingToggle,
                    BookingNotesBaseBinding,
                    DamageImageItemBindingBase,
                    BookingDamage,
                    SelectableItem,
                    Dismissible,
                    Expandable,
                    Checkable,
                    Draggable,
                    Pageable,
                    HiltEntryPoint,
                    Removable,
                    MessageInputBinding,
                    Bindable,
                    ActiveBookingListener,
                    BusDriverHolder,
                    BusDriverAction,
                    BusDriverState,
                    BusDriverCallback,
                    BusDriverListener,
                    BusDriverNavigator,
                    ComponentEntryPoint,
                    PdEntryPoint,
                    CameraSession,
                    SolreVanCompanion,
                    SolreVanAction,
                    SolreVanListener,
                    BookingChatEntry,
                    BookingChatState,
                    FragmentEntryPoint,
                    HomeHolder,
                    HomeAction,
                    HomeListener,
                    HomeCallback,
                    HandlersAction,
                    HandlersState,
                    ProfileComponentCast,
                    PublishPhotoComponentCast,
                    HandlersListener,
                    HandlersCallback,
                    HandlersNavigator,
                    VallaRixHolder,
                    VallaRixComponent,
                    VallaRixListener,
                    RideAdapterAction,
                    RideAdapterState,
                    GeneratedComponentHolder,
                    RideAdapterListener,
                    VideoFlowAction,
                    J8.b_2, GeneratedComponent, LoginFragmentInjector, dagger.hilt.android.components.FragmentComponent,
                    DefaultViewModelFactories.FragmentEntryPoint {

    // Both this field and singletonComponent hold the same application component, so either can be
    // read.
    public final AppComponent appComponent;
    public final AppComponent singletonComponent;
    // Parent activity component: some fragment bindings read its activity-level providers, and its
    // a() supplies the view model factory.
    public final ActivityComponent activityComponent;
    // The fragment this component serves. It is passed directly to most objects that
    // ProviderFactory builds, and it is null if the builder's fragment() was never called.
    public final Fragment fragment;

    // The index passed in the constructor fixes what each provider returns: mapUtil 1 (MapUtil),
    // task 0, mapOperation 2, search 3, chat 4, home 5, video 6, booking 7, request 8, bookingMap
    // 9, customerMap 10, pdMap 11, manualMap 12. For instance, homeProvider yields a WavRecorder
    // and chatProvider an AudioController.
    public final Provider mapUtilProvider;
    public final Provider taskProvider;
    public final Provider mapOperationProvider;
    public final Provider searchProvider;
    public final Provider homeProvider;
    public final Provider chatProvider;
    public final Provider videoProvider;
    public final Provider bookingProvider;
    public final Provider requestProvider;
    public final Provider bookingMapProvider;
    public final Provider customerMapProvider;
    public final Provider pdMapProvider;
    public final Provider manualMapProvider;

    public FragmentComponent(AppComponent appComponent, ViewModelModule viewModelModule,
                      ActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.singletonComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // The order of these assignments does not decide the order of building: DoubleCheck
        // creates nothing until get(), and this component is handed to each ProviderFactory before
        // the constructor ends, so no provider may be asked for a value during construction.
        this.mapUtilProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 1));
        // Example: the first taskProvider.get() runs case 0, which calls mapUtilProvider.get() and
        // so builds MapUtil through case 1; a later bookingProvider.get() (case 7) receives that
        // same MapUtil.
        this.taskProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 0));
        this.mapOperationProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 2));
        this.searchProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 3));
        // The WavRecorder cached here (index 5) is the one that chatProvider's AudioController
        // receives, so both see the same recorder within this fragment.
        this.homeProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 5));
        this.chatProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 4));
        // Index 6 constructs a BookingViewModel directly from the fragment and application-level
        // services, not through the view model factory, and it is cached here like any other
        // binding.
        this.videoProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 6));
        // Indices 7, 8 and 9 take identical argument lists, so three distinct objects each get the
        // same MapUtil and the same application services.
        this.bookingProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 7));
        this.requestProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 8));
        this.bookingMapProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 9));
        this.customerMapProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 10));
        this.pdMapProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 11));
        // Index 12: VallaRixMapUtil.
        this.manualMapProvider = DoubleCheck.provider(new ProviderFactory(appComponent, activityComponent, this, 12));
    }

    // Returns the activity component's factory rather than one of its own, so fragment-level view
    // model lookups use the same name list; each call still builds a new factory object.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.a();
    }
}
