// Forwards to androidx.databinding.adapters.TextViewBindingAdapter (setText).
package textadapter;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
