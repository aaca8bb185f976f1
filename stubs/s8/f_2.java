// Forwards to androidx.appcompat.content.res.AppCompatResources.getDrawable (o).
package s8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class f_2 {
    private f_2() {
    }

    public static Drawable o(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
