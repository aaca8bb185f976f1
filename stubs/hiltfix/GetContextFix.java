// Forwards to dagger.hilt.android.flags.FragmentGetContextFix (hilt-android 2.56.2): isDisabled() is isFragmentGetContextFixDisabled.
package hiltfix;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
