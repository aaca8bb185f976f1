// Forwards to string concatenation (Intrinsics.stringPlus): concatTwo, concat and concatThree; setText is androidx.databinding.adapters.TextViewBindingAdapter.setText. The R8-merged src/main/java/app/support/CommonUtils.kt (chat SDK and Room helpers) stays out.
package app.support;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String concatTwo(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatThree(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
