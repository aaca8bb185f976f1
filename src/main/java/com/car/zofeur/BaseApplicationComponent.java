/*
 * Acts as the application-level component that Hilt's managers query. It reports no value for the
 * fragment context flag and hands out builders for the activity-retained and service components.
 * Each builder casts this object to AppComponent, so a concrete subclass must also be an
 * AppComponent or the builder request fails with ClassCastException. The builders ignore the
 * holder and the service they are given, and each build() call makes a new component around the
 * same AppComponent.
 */
package com.car.zofeur;

import dagger.hilt.internal.GeneratedComponent;
import android.app.Service;

import app.di.AppComponent;
import app.di.LogApplicationInjector;
import app.di.ComponentImpl;
import app.di.ViewModelModule;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;

/**
 * The application component as Hilt declares it: the entry points the Hilt managers look up on
 * the application, each building the next component from the decompiled ones in app.di.
 */
public abstract class BaseApplicationComponent implements LogApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** No module sets the flag, so fragments keep Hilt's default getContext fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast happens when the builder is requested, not when build() runs.
        final AppComponent appComponent = (AppComponent) this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is not kept, so the built component never sees it.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // A fresh ViewModelModule on every call, and nothing here caches it.
                return new ViewModelModule(appComponent);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        final AppComponent appComponent = (AppComponent) this;
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // Like the retained builder, this makes a new ComponentImpl on each build() call,
                // whatever service was passed in.
                return new ComponentImpl(appComponent);
            }
        };
    }
}
