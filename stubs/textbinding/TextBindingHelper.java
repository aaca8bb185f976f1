// Forwards to androidx.databinding.adapters.TextViewBindingAdapter.
package textbinding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingHelper {
  private TextBindingHelper() {}

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void setAfterTextChanged(TextView view, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
  }
}
