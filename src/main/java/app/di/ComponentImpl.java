package app.di;

/**
 * Holds only the app component and creates no providers of its own.
 */
public final class ComponentImpl implements LocationServiceEntryPoint,
        NotificationServiceEntryPoint, M8.a_2, dagger.hilt.android.components.ServiceComponent {

    public final AppComponent appComponent;

    public ComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

}
