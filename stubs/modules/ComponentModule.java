// Stands for dagger.hilt.android.internal.modules.ApplicationContextModule (hilt-android 2.56.2), whose context field is private: callers read it as applicationContext and Y.
package modules;

import android.content.Context;

public final class ComponentModule {
    public final Context applicationContext;
    public final Context Y;

    public ComponentModule(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.Y = applicationContext;
    }
}
