// Forwards to dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android 2.56.2): unwrap() is findActivity.
package managers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }
}
