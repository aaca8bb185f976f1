/*
 * Holds the application component for the service scope and serves as the three service injector
 * interfaces, which declare no members.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentImpl implements LocationServiceEntryPoint,
        NotificationServiceEntryPoint, GeneratedComponent, dagger.hilt.android.components.ServiceComponent {

    public final AppComponent appComponent;

    public ComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

}
