package app.adapter;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ViewModelComponentImpl;
import app.di.ViewModelModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builder of the view model component (id 27): one component per view model, holding its
 * SavedStateHandle.
 */
public final class ViewModelSupplier implements ViewModelComponentBuilder {
    public final int id;
    public final AppComponent appComponent;
    public final ViewModelModule viewModelModule;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelSupplier(int id, AppComponent appComponent, ViewModelModule viewModelModule) {
        this.id = id;
        this.appComponent = appComponent;
        this.viewModelModule = viewModelModule;
    }

    // The view model class names, in the order of SwitchingProvider's view-model cases.
    public static final List<String> names = new ArrayList<>();

    // The view model class names as the key set Hilt's factory checks a requested class against.
    public static Map<Class<?>, Boolean> keySet(Set<String> names) {
        Map<String, Boolean> keys = new LinkedHashMap<>();
        if (ViewModelSupplier.names.isEmpty()) {
            ViewModelSupplier.names.addAll(names);
        }
        for (String name : names) {
            keys.put(name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponentImpl(appComponent, viewModelModule, savedStateHandle);
    }
}
