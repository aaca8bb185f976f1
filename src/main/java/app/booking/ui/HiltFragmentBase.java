/*
 * Bottom-sheet dialog fragment base that hooks Hilt injection into the fragment lifecycle, with
 * behaviour picked by an int mode fixed at construction. Either onAttach overload first makes sure
 * a HiltContextWrapper around the host context exists, then injects fields once from providers on
 * the component that generatedComponent returns. That component comes from a
 * FragmentComponentManager created lazily under a lock. getContext, onGetLayoutInflater and the
 * view-model factory all return Hilt-aware wrappers in place of the plain framework objects.
 */
package app.booking.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent;
import app.di.FragmentComponent;
import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.ActivityData;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.server.ApiRepository;

/**
 * Hilt base for fragments. {@link #mode} 0 injects a {@link RequestListFragment}, any other
 * mode an {@link app.busdriver.RequestListFragment}.
 */
public abstract class HiltFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set by the subclass and never changed. injectOnce casts this to a concrete fragment type
     * based on it, so a value that does not match the real subclass throws ClassCastException.
     */
    public final int mode;
    /**
     * Built on the first attach or getContext call and then reused. getContext returns it in place
     * of the host context.
     */
    public app.hiltmanagers.HiltContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked read in generatedComponent sees a fully constructed
     * manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the framework context has gone null.
     */
    public boolean contextInitialized;
    /**
     * Stops injectOnce from assigning fields more than once, since both onAttach overloads call
     * it.
     */
    public boolean injected;

    public HiltFragmentBase(int mode) {
        this.mode = mode;
        // Both branches do the same setup, so the lock and the flag start out identical for every
        // mode.
        switch (mode) {
            case 1:
                componentLock = new Object();
                injected = false;

                return;
            default:
                componentLock = new Object();
                injected = false;

                return;
        }
    }

    @Override
    public final Context getContext() {
        switch (mode) {
            case 0:
                // A null framework context means the fragment is not attached. Null is returned
                // then, unless contextInitialized was recorded as true.
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
            default:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                ensureContextWrapperLegacy();
                return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (mode) {
            case 0:
                // super.onAttach runs first so that super.getContext() is non-null when the
                // wrapper is built from it.
                super.onAttach(context);
                ensureContextWrapper();
                injectOnce();
                return;
            default:
                super.onAttach(context);
                ensureContextWrapperLegacy();
                injectOnce();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (mode) {
            default:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Clones the inflater so that layouts inflated through it get a HiltContextWrapper
                // tied to this fragment, not the bare inflater context.
                return inflater.cloneInContext(new app.hiltmanagers.HiltContextWrapper(inflater, this));
        }
    }

    public void ensureContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep it even if the framework
        // context changes, which onAttach(Activity) checks.
        if (contextWrapper == null) {
            Context original = super.getContext();
            contextWrapper = new app.hiltmanagers.HiltContextWrapper(original, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextWrapperLegacy() {
        if (contextWrapper == null) {
            Context original = super.getContext();
            contextWrapper = new app.hiltmanagers.HiltContextWrapper(original, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        switch (mode) {
            case 0:
                // The flag is set before dependencies are resolved, so an exception below is not
                // retried on a later attach.
                if (!injected) {
                    injected = true;
                    // The component is cast to HiltEntryPoint and then to FragmentComponent. The
                    // generated component must be both, or the cast throws.
                    HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
                    RequestListFragment fragment = (RequestListFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) entryPoint;
                    // Each provider's get() supplies the value assigned to the matching field on
                    // this fragment.
                    fragment.activityData = (ActivityData) fragmentComponent.activityComponent.activityDataProvider.get();
                    AppComponent appComponent = fragmentComponent.appComponent;
                    fragment.bookingUtils = (BookingUtils) appComponent.bookingUtilsProvider.get();
                    DataContainer dataContainer = (DataContainer) appComponent.dataContainerProvider.get();

                    fragment.apiRepository = (ApiRepository) appComponent.apiRepositoryProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    Object injector = generatedComponent();
                    // Throws ClassCastException unless this instance is the app.busdriver
                    // RequestListFragment.
                    app.busdriver.RequestListFragment fragment = (app.busdriver.RequestListFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ActivityData activityData = (ActivityData) fragmentComponent.activityComponent.activityDataProvider.get();
                    ApiRepository apiRepository = (ApiRepository) fragmentComponent.appComponent.apiRepositoryProvider.get();
                }
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (mode) {
            case 0:
                super.onAttach(activity);
                // Fails when a wrapper already exists for a different activity, meaning the same
                // instance was attached to a new host. A first attach passes because the wrapper
                // is still null.
                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapper();
                injectOnce();
                return;
            default:
                super.onAttach(activity);
                Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                ensureContextWrapperLegacy();
                injectOnce();
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (mode) {
            default:
                // Double-checked locking. The outer test skips the lock once the manager exists,
                // and the inner test stops two racing threads from each creating one.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (mode) {
            default:
                // Wraps the superclass factory in Hilt's fragment factory, so view models
                // requested through this fragment go through Hilt first.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
