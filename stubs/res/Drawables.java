// Forwards to androidx.appcompat.content.res.AppCompatResources.getDrawable (get).
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable get(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
