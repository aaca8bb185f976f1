/*
 * Holds the retained level between the application and each activity. It caches one lifecycle
 * object and hands out builders that create activity components sharing this module and the
 * application component.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import android.app.Activity;

import app.factory.ModuleFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ViewModelModule implements K8.a_2, K8.f_2,
        GeneratedComponent, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final ViewModelModule selfRef;
    public final AppComponent appComponent;

    /**
     * Caches the first ModuleFactory result, so getActivityRetainedLifecycle returns the same
     * object on every call for this module.
     */
    public final Provider factoryProvider;

    public ViewModelModule(AppComponent appComponent) {
        this.selfRef = this;
        this.appComponent = appComponent;
        this.factoryProvider = DoubleCheck.provider(new ModuleFactory(6));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast assumes ModuleFactory yields an ActivityRetainedLifecycle; any other type fails
        // here with a ClassCastException.
        return (ActivityRetainedLifecycle) factoryProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Makes a fresh ActivityComponent on each build(); a builder used without
                // activity() passes null as the activity.
                return new ActivityComponent(appComponent, selfRef, activity);
            }
        };
    }
}
