// Forwards to dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (hilt-android 2.56.2), as K8.k_2.
package app.hiltmanagers;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class HiltContextWrapper extends K8.k_2 {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
