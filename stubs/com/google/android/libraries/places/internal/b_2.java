// Forwards e() to dagger.internal.DoubleCheck.provider (dagger 2.56.2) over app.di.DependencyProvider: the application component's scoped provider of a binding id.
package com.google.android.libraries.places.internal;

import app.di.AppComponent;
import app.di.DependencyProvider;
import dagger.internal.DoubleCheck;

public final class b_2 {
    private b_2() {
    }

    public static inject.Provider e(AppComponent component, int id) {
        dagger.internal.Provider<Object> provider = DoubleCheck.provider(new DependencyProvider(component, id));
        return provider::get;
    }
}
