// Forwards to dagger.hilt.android.flags.FragmentGetContextFix (hilt-android 2.56.2): o() and isGetContextFixDisabled() are isFragmentGetContextFixDisabled.
package C;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean o(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
