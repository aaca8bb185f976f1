// Forwards to com.google.maps.android.PolyUtil.decode (m; android-maps-utils 3.8.2) and kotlin.collections.ArraysKt.plus (v).
package s8;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    public static List<LatLng> m(String encodedPath) {
        return PolyUtil.decode(encodedPath);
    }

    public static <T> T[] v(T[] array, T[] elements) {
        return ArraysKt.plus(array, elements);
    }
}
