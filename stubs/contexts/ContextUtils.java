// Forwards to dagger.hilt.android.flags.FragmentGetContextFix (hilt-android 2.56.2): isContextFixEnabled() is isFragmentGetContextFixDisabled.
package contexts;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
