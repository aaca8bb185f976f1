// Forwards to dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android 2.56.2): contextActivity() is findActivity.
package app.hilt;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context contextActivity(Context context) {
        return findActivity(context);
    }
}
