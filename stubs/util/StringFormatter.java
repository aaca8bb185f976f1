// Forwards to android.view.View.setTag with the text of a string resource (the android:tag="@string/..." a layout sets): setDescription.
package util;

import android.view.View;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static void setDescription(View view, int stringRes) {
        view.setTag(view.getResources().getString(stringRes));
    }
}
