/*
 * Builds and holds 31 BindingFactory objects, numbered 0 to 30, each created with the application
 * component, this factory, its own index and the constant 1. The constructor stores appComponent
 * and viewModelStore first, then creates the bindings in index order. It hands each binding this
 * factory while the factory is still under construction.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import factory.ViewModelProvider;
import messaging.MessageListener;

/**
 * Implements ViewModelProvider and MessageListener; all of its state is the final fields set in
 * the constructor.
 */
public final class ViewModelFactory implements ViewModelProvider, MessageListener {
    public final AppComponent appComponent;

    /**
     * Holds the SavedStateHandle passed to the constructor, assigned before any binding exists.
     */
    public final SavedStateHandle viewModelStore;

    /**
     * binding0 through binding30 differ only in the index given at creation, which matches the
     * number in the field name.
     */
    public final BindingFactory binding0;

    public final BindingFactory binding1;

    public final BindingFactory binding2;

    public final BindingFactory binding3;

    public final BindingFactory binding4;

    public final BindingFactory binding5;

    public final BindingFactory binding6;

    public final BindingFactory binding7;

    public final BindingFactory binding8;

    public final BindingFactory binding9;

    public final BindingFactory binding10;

    public final BindingFactory binding11;

    public final BindingFactory binding12;

    public final BindingFactory binding13;

    public final BindingFactory binding14;

    public final BindingFactory binding15;

    public final BindingFactory binding16;

    public final BindingFactory binding17;

    public final BindingFactory binding18;

    public final BindingFactory binding19;

    public final BindingFactory binding20;

    public final BindingFactory binding21;

    public final BindingFactory binding22;

    public final BindingFactory binding23;

    public final BindingFactory binding24;

    public final BindingFactory binding25;

    public final BindingFactory binding26;

    public final BindingFactory binding27;

    public final BindingFactory binding28;

    public final BindingFactory binding29;

    public final BindingFactory binding30;

    public ViewModelFactory(
            AppComponent appComponent,
            ViewModelModule viewModelModule,
            SavedStateHandle viewModelStore) {
        this.appComponent = appComponent;
        // Both fields are set before any BindingFactory receives this, so a factory that reads
        // them from this during its own construction finds them assigned.
        this.viewModelStore = viewModelStore;

        // Each BindingFactory receives this before the later binding fields are assigned; while
        // binding0 is being built, binding1 through binding30 are still null.
        binding0 = new BindingFactory(appComponent, this, 0, 1);

        binding1 = new BindingFactory(appComponent, this, 1, 1);

        binding2 = new BindingFactory(appComponent, this, 2, 1);

        binding3 = new BindingFactory(appComponent, this, 3, 1);

        binding4 = new BindingFactory(appComponent, this, 4, 1);

        binding5 = new BindingFactory(appComponent, this, 5, 1);

        binding6 = new BindingFactory(appComponent, this, 6, 1);

        binding7 = new BindingFactory(appComponent, this, 7, 1);

        binding8 = new BindingFactory(appComponent, this, 8, 1);

        binding9 = new BindingFactory(appComponent, this, 9, 1);

        binding10 = new BindingFactory(appComponent, this, 10, 1);

        binding11 = new BindingFactory(appComponent, this, 11, 1);

        binding12 = new BindingFactory(appComponent, this, 12, 1);

        binding13 = new BindingFactory(appComponent, this, 13, 1);

        binding14 = new BindingFactory(appComponent, this, 14, 1);

        binding15 = new BindingFactory(appComponent, this, 15, 1);

        binding16 = new BindingFactory(appComponent, this, 16, 1);

        binding17 = new BindingFactory(appComponent, this, 17, 1);

        binding18 = new BindingFactory(appComponent, this, 18, 1);

        binding19 = new BindingFactory(appComponent, this, 19, 1);

        binding20 = new BindingFactory(appComponent, this, 20, 1);

        binding21 = new BindingFactory(appComponent, this, 21, 1);

        binding22 = new BindingFactory(appComponent, this, 22, 1);

        binding23 = new BindingFactory(appComponent, this, 23, 1);

        binding24 = new BindingFactory(appComponent, this, 24, 1);

        binding25 = new BindingFactory(appComponent, this, 25, 1);

        binding26 = new BindingFactory(appComponent, this, 26, 1);

        binding27 = new BindingFactory(appComponent, this, 27, 1);

        binding28 = new BindingFactory(appComponent, this, 28, 1);

        binding29 = new BindingFactory(appComponent, this, 29, 1);

        // The last index is 30, giving 31 bindings; the fourth argument is 1 for every one of
        // them.
        binding30 = new BindingFactory(appComponent, this, 30, 1);
    }
}
