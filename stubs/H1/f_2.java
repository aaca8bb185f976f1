// Forwards to androidx.databinding.adapters.TextViewBindingAdapter.
package H1;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class f_2 {
  private f_2() {}

  public static void v(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static String k(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static void w(TextView view, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
  }
}
