// Forwards to android.view.View.setTag with the text of a string resource (the android:tag="@string/..." a layout sets): bindString and applyStringResource.
package format;

import android.view.View;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static void bindString(View view, int stringRes) {
        view.setTag(view.getResources().getString(stringRes));
    }

    public static void applyStringResource(View view, int stringRes) {
        view.setTag(view.getResources().getString(stringRes));
    }
}
