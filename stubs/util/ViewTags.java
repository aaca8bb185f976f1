// Forwards to android.view.View.setTag with the text of a string resource (the android:tag="@string/..." a layout sets).
package util;

import android.view.View;

public final class ViewTags {
    private ViewTags() {
    }

    public static void setTagFromResource(View view, int stringRes) {
        view.setTag(view.getResources().getString(stringRes));
    }
}
