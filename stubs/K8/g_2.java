// Forwards to dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android 2.56.2): c() is findActivity.
package K8;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class g_2 extends FragmentComponentManager implements M8.b_2 {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
