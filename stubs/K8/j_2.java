// Forwards to dagger.hilt.android.internal.managers.ServiceComponentManager (hilt-android 2.56.2).
package K8;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class j_2 implements M8.b_2 {
    private final ServiceComponentManager manager;

    public j_2(Service service) {
        manager = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
