/*
 * Holds the per-activity object graph for dependency injection. The constructor wires seven lazily
 * created, cached providers over the application-level component and the view model module it
 * receives. The fragment builder later hands this same component, with those two parents, to each
 * new fragment component, so fragment-level bindings can reach activity-level objects. The view
 * model factory method pairs a fixed list of view model class names with a supplier over the same
 * two parents, and fragment components reuse it instead of keeping a list of their own.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import android.app.Activity;

import com.google.common.collect.ImmutableSet;

import app.adapter.ViewModelSupplier;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ActivityComponent implements HiddenStateCompanion,
        J8.a_2, K8.h, K8.l_2, GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * Points at this instance; the fragment builder passes it on as the parent activity component
     * of each fragment component.
     */
    public final ActivityComponent selfRef;
    public final AppComponent appComponent;
    public final ViewModelModule viewModelModule;
    public final Activity activity;

    /**
     * Each provider below wraps a SwitchingProvider in DoubleCheck, so its object is built on the
     * first get() and the same instance is returned for the life of this component; nothing is
     * created while the constructor runs.
     */
    public final Provider sessionProvider;
    public final Provider taskLocationProvider;
    public final Provider locationServiceProvider;
    public final Provider permissionProvider;
    public final Provider activityDataProvider;
    public final Provider bookingProvider;
    public final Provider loginProvider;

    public ActivityComponent(AppComponent appComponent, ViewModelModule viewModelModule,
                      Activity activity) {
        this.selfRef = this;
        this.appComponent = appComponent;
        this.viewModelModule = viewModelModule;
        this.activity = activity;
        // Each SwitchingProvider receives this component before the constructor has finished,
        // which works only because no get() is called until construction is complete.
        this.sessionProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 0, 0));
        this.taskLocationProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 2, 0));
        this.locationServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 1, 0));
        this.permissionProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 3, 0));
        this.activityDataProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 4, 0));
        this.bookingProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 5, 0));
        this.loginProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 6, 0));
    }

    // Builds the view model factory from the set of view model class names.
    public final DefaultViewModelFactories.InternalFactoryFactory a() {
        // Every call builds a new name set and a new supplier rather than reusing them, and it is
        // reached both from this component and from every fragment component. Entries are fully
        // qualified class names; because the set is immutable, a name listed twice is kept once.
        // The first six names fill the fixed parameters of ImmutableSet.of and the rest go in its
        // varargs array.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelSupplier.keySet(
                ImmutableSet.<String>of("com.car.zofeur.fragment.black.ActiveTaskViewModel",
                    "com.car.zofeur.ActivityViewModel",
                    "com.car.zofeur.fragment.booking.model.AgreementFormModel",
                    "com.car.zofeur.fragment.black.BlackHomeViewModel",
                    "com.car.zofeur.fragment.help.BookingSendbirdChatViewModel",
                    "com.car.zofeur.fragment.car_parked.SolreVanViewModel",
                    new String[]{"com.car.zofeur.fragment.booking.model.DamageScreenViewModel",
                    "com.car.zofeur.fragment.booking.model.DocumentUploadModel",
                    "com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel",
                    "com.car.zofeur.fragment.home.HomeViewModel",
                    "com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel",
                    "com.car.zofeur.fragment.booking.model.ImageSketchUploadModel",
                    "com.car.zofeur.fragment.booking.model.ImageUploadModel",
                    "com.car.zofeur.fragment.booking.model.InvoiceViewModel",
                    "com.car.zofeur.fragment.login.LoginViewModel",
                    "com.car.zofeur.fragment.manual_booking.VallaRixModel",
                    "com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel",
                    "com.car.zofeur.fragment.video.MediaViewModel",
                    "com.car.zofeur.fragment.black.NextTaskViewModel",
                    "com.car.zofeur.fragment.bus_driver.PdCommissionModel",
                    "com.car.zofeur.fragment.bus_driver.PdModel",
                    "com.car.zofeur.fragment.help.PdSendbirdViewModel",
                    "com.car.zofeur.fragment.home.ProfileMapViewModel",
                    "com.car.zofeur.fragment.booking.model.RentalAgreementViewModel",
                    "com.car.zofeur.fragment.booking.model.RequestListViewModel",
                    "com.car.zofeur.fragment.booking.model.RequestViewModel",
                    "com.car.zofeur.fragment.home.SearchPdPickDropViewModel",
                    "com.car.zofeur.fragment.black.TaskChatViewModel",
                    "com.car.zofeur.fragment.black.TaskDelayViewModel",
                    "com.car.zofeur.fragment.booking.model.TwilioViewModel",
                    "com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel"})),
                new ViewModelSupplier(27, appComponent, viewModelModule));
    }

    /**
     * Hilt's entry point for activity-level view model creation; it delegates so that the name
     * list lives only in a().
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    /**
     * Returns a fresh builder on each call. If fragment() is not called before build(), the new
     * fragment component gets a null fragment, which the fragment-level bindings then pass to the
     * objects they construct.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Each build() makes a separate FragmentComponent with its own cached providers,
                // while the application component, the view model module and this activity
                // component are shared by all of them.
                return new FragmentComponent(appComponent, viewModelModule, selfRef, fragment);
            }
        };
    }
}
