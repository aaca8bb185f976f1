package app.factory;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Provider of the activity-retained lifecycle (id 6), as Hilt's
 * ActivityRetainedComponentManager.LifecycleModule provides it.
 */
public final class ModuleFactory implements dagger.internal.Provider {
    public final int id;

    public ModuleFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 6:
                return new RetainedLifecycleImpl();
            default:
                throw new AssertionError(id);
        }
    }
}
