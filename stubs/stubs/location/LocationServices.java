// Stand-in of com.google.android.gms.location.LocationServices (play-services-location): the fused provider and the
// settings client need Google Play services, so these clients hand on to android.location.LocationManager, which
// Robolectric shadows (a test or the start command moves the device with ShadowLocationManager.simulateLocation).
package stubs.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
