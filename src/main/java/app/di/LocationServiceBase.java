/*
 * Base for the location service that builds the service's dependency component on demand. In
 * onCreate it copies ten dependencies from the app component into the LocationService subclass
 * before the platform's own onCreate runs. serviceComponentManager lazily creates one
 * ServiceComponentManager per instance under double-checked locking, and componentManager and
 * generatedComponent both go through it. inject reaches appComponent's providers by casting the
 * component, then passes each provider's result to a LocationServiceInjector method. The injected
 * flag limits this work to the first inject call.
 */
package app.di;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Service;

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

/**
 * inject casts this to LocationService, so the concrete class must be LocationService or a
 * subclass of it. Otherwise the cast throws ClassCastException.
 */
public abstract class LocationServiceBase
        extends Service
        implements GeneratedComponentManager<Object> {

    /**
     * volatile, so a thread that reads a non-null value also sees a fully built manager. The
     * double-checked lock below depends on this.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * A plain flag that only inject reads and sets. A second inject call finds it true and returns
     * without injecting again.
     */
    private boolean injected = false;

    public GeneratedComponentManager<Object> componentManager() {
        return serviceComponentManager();
    }

    public final ServiceComponentManager serviceComponentManager() {
        // The outer check skips the lock once the manager exists. The inner check, taken under the
        // lock, stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * An overridable factory, called at most once per instance, from inside the lock in
     * serviceComponentManager.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return serviceComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to the entry point, and each statement below casts it again to
            // ComponentImpl to reach appComponent. If the component is not a ComponentImpl, that
            // cast throws.
            LocationServiceEntryPoint entryPoint = ((LocationServiceEntryPoint) generatedComponent());
            LocationService service = ((LocationService) this);
            LocationServiceInjector.injectShiftAlarmManagement(
                    service,
                    (ShiftAlarmManagement) ((ComponentImpl) entryPoint).appComponent.shiftAlarmManagementProvider.get()
            );
            LocationServiceInjector.injectSettingUtil(
                    service,
                    (SettingUtils) ((ComponentImpl) entryPoint).appComponent.settingUtilsProvider.get()
            );
            LocationServiceInjector.injectSyncData(
                    service,
                    (SyncData) ((ComponentImpl) entryPoint).appComponent.syncDataProvider.get()
            );
            LocationServiceInjector.injectOverlayPopup(
                    service,
                    (OverlayController) ((ComponentImpl) entryPoint).appComponent.overlayPopupProvider.get()
            );
            LocationServiceInjector.injectActivityRecognitionService(
                    service,
                    (ActivityTransitionReceiver) ((ComponentImpl) entryPoint).appComponent.activityRecognitionServiceProvider.get()
            );
            LocationServiceInjector.injectAppData(
                    service,
                    (DataContainer) ((ComponentImpl) entryPoint).appComponent.appDataProvider.get()
            );
            LocationServiceInjector.injectBookingUtils(
                    service,
                    (BookingUtils) ((ComponentImpl) entryPoint).appComponent.bookingUtilsProvider.get()
            );
            LocationServiceInjector.injectConfigUtil(
                    service,
                    (ConfigUtil) ((ComponentImpl) entryPoint).appComponent.configUtilProvider.get()
            );
            LocationServiceInjector.injectPusherChannel(
                    service,
                    (PusherChannel) ((ComponentImpl) entryPoint).appComponent.pusherChannelProvider.get()
            );
            LocationServiceInjector.injectLocationUtils(
                    service,
                    (LocationUtils) ((ComponentImpl) entryPoint).appComponent.locationUtilsProvider.get()
            );
        }
    }

    @Override
    public void onCreate() {
        // inject runs before super.onCreate, so the fields are already set when Service.onCreate
        // runs. A subclass onCreate that uses them before calling super.onCreate still sees them
        // unset.
        inject();
        super.onCreate();
    }
}
