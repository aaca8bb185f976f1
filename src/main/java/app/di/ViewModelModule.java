package app.di;

import app.factory.ModuleFactory;

public final class ViewModelModule implements K8.a_2, K8.f_2,
        M8.a_2 {

    public final ViewModelModule selfRef;
    public final AppComponent appComponent;

    public final O8.a_2 factoryProvider;

    public ViewModelModule(AppComponent appComponent) {
        this.selfRef = this;
        this.appComponent = appComponent;
        // The factory provider is created once here and kept for the module's lifetime.
        this.factoryProvider = N8.a_2.a(new ModuleFactory(6));
    }

}
