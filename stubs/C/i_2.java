// Forwards to dagger.hilt.android.flags.FragmentGetContextFix (hilt-android 2.56.2): o() is isFragmentGetContextFixDisabled; g() is com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap.
package C;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class i_2 {
    private i_2() {
    }

    public static boolean o(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static BitmapDescriptor g(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
