/*
 * Prepares MainActivity for injection. The constructor registers a context-available listener, so
 * members are injected during super.onCreate, before the saved-state holder is set up. The
 * component manager is created lazily and at most once, and every component lookup goes through
 * it. onCreate then prepares the saved-state holder used for view models, and onDestroy clears it.
 */
package com.car.zofeur;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class MainActivity. Its members are filled by MainActivityInjector from the activity component.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if the listener fires again. It is read and written without locking.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application holds no generated component manager. The holder then stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked first read see a fully built
    // manager, and the lock ensures only one manager is created when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("unchecked")
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws if the generated component is not an ActivityComponent. Providers come from both
      // the activity and the application component, and their order must match
      // MainActivityInjector.create's parameters.
      ActivityComponent activityComponent = (ActivityComponent) this.generatedComponent();
      AppComponent appComponent = activityComponent.appComponent;
      MainActivityInjector.create(activityComponent.sessionProvider, appComponent.dataContainerProvider,
          appComponent.bookingImageUtilsProvider, appComponent.appScopeOperationsProvider,
          appComponent.driversChannelProvider, activityComponent.locationServiceProvider,
          appComponent.loginDataProvider, appComponent.twilioClientProvider,
          appComponent.shiftAlarmManagementProvider, activityComponent.permissionProvider,
          appComponent.shiftManagementProvider, appComponent.bookingUtilsProvider,
          appComponent.journeyUtilProvider, appComponent.syncDataProvider, appComponent.pdFindUtilsProvider,
          appComponent.settingUtilsProvider, appComponent.configUtilProvider,
          appComponent.apiRepositoryProvider, appComponent.pusherChannelProvider,
          activityComponent.activityDataProvider).injectMembers((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models get their dependencies, with other view
    // models falling back to the activity's default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
