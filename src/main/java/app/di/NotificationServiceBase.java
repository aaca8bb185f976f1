/*
 * Uses the same lazy component manager and inject-once pattern as the location service base, here
 * for NotificationService. onCreate calls inject before super.onCreate. inject reaches
 * appComponent through casts to NotificationServiceEntryPoint and ComponentImpl. It assigns two
 * fields directly instead of going through an injector class.
 */
package app.di;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Service;

import app.task.TaskStatusHelper;

import com.car.zofeur.NotificationService;
import com.car.zofeur.data.SyncData;

public abstract class NotificationServiceBase
        extends Service
        implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation in serviceComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public GeneratedComponentManager<Object> componentManager() {
        return serviceComponentManager();
    }

    public final ServiceComponentManager serviceComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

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
            NotificationServiceEntryPoint entryPoint = ((NotificationServiceEntryPoint) generatedComponent());
            NotificationService service = ((NotificationService) this);
            // The fields are written directly from another package, so NotificationService must
            // declare syncData and taskUtils as public and non-final. Otherwise these assignments
            // do not compile.
            service.syncData =
                    (SyncData) ((ComponentImpl) entryPoint).appComponent.syncDataProvider.get();
            service.taskUtils =
                    (TaskStatusHelper) ((ComponentImpl) entryPoint).appComponent.taskUtilsProvider.get();
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
