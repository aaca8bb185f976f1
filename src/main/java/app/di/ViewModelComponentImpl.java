package app.di;

import dagger.hilt.internal.GeneratedComponent;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.adapter.ViewModelSupplier;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance per view model. SwitchingProvider builds the view model of each index (switchId 1)
 * from this component's SavedStateHandle and the application component.
 */
public final class ViewModelComponentImpl implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent component;
    public final ViewModelModule viewModelModule;
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponent component, ViewModelModule viewModelModule,
            SavedStateHandle savedStateHandle) {
        this.component = component;
        this.viewModelModule = viewModelModule;
        this.savedStateHandle = savedStateHandle;
    }

    // Index i of the sorted names is case i of SwitchingProvider's view-model table.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        List<String> names = ViewModelSupplier.names;
        Map<String, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>();
        for (int i = 0; i < names.size(); i++) {
            map.put(names.get(i), new SwitchingProvider(component, this, i, 1));
        }
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
