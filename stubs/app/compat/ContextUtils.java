// Forwards to dagger.hilt.android.flags.FragmentGetContextFix (hilt-android 2.56.2): isContextInjected() is isFragmentGetContextFixDisabled.
package app.compat;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isContextInjected(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
