// Forwards to dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (hilt-android 2.56.2), built by FragmentComponentManager.createContextWrapper.
package K8;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Wraps Hilt's FragmentContextWrapper rather than being one, so instanceof checks for it fail.
 */
public class k_2 extends ContextWrapper {
    public k_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
