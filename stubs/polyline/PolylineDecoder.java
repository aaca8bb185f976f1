// Forwards to com.google.maps.android.PolyUtil.decode (android-maps-utils 3.8.2).
package polyline;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import java.util.List;

public final class PolylineDecoder {
    private PolylineDecoder() {
    }

    public static List<LatLng> decode(String encodedPath) {
        return PolyUtil.decode(encodedPath);
    }
}
