// Forwards e() to dagger.internal.DoubleCheck.provider (dagger 2.56.2) over app.di.DependencyProvider: the application component's scoped provider of a binding id; g(i, s) and i(o, s) are the R8-merged string concatenation s + i. p(i1, map, s1, i2, s2) is the R8-merged pair of HashMap.put calls (s1 -> i1, s2 -> i2).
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

    public static String g(int i, String s) {
        return s + i;
    }

    public static String i(Object o, String s) {
        return s + o;
    }

    public static void p(int i1, java.util.HashMap map, String s1, int i2, String s2) {
        map.put(s1, i1);
        map.put(s2, i2);
    }
}
