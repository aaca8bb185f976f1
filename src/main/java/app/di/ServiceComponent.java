package app.di;

/**
 * Holds only the app component and creates no providers of its own.
 */
public final class ServiceComponent implements LocationServiceEntryPoint,
        NotificationServiceEntryPoint, M8.a_2, dagger.hilt.android.components.ServiceComponent {

    public final AppComponent appComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

}
