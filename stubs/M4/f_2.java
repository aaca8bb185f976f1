// Forwards to com.google.android.gms.maps.model.PatternItem (play-services-maps 19.2.0): kind 0 is a Dash, kind 1 a Gap, of the given length.
package M4;

import com.google.android.gms.maps.model.PatternItem;

public class f_2 extends PatternItem {
    public f_2(float length, int kind) {
        super(kind == 0 ? 0 : 2, length);
    }
}
