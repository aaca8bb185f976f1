// Forwards to dagger.hilt.android.flags.FragmentGetContextFix (hilt-android 2.56.2): keepsWrapperWhenDetached() is isFragmentGetContextFixDisabled.
package contextcheck;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean keepsWrapperWhenDetached(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
