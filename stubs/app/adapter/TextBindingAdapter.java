// Forwards to androidx.databinding.adapters.TextViewBindingAdapter (and the two small helpers merged beside it).
package app.adapter;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingAdapter {
  private TextBindingAdapter() {}

  public static void setHTMLText(TextView view, String text) {
    TextViewBindingAdapter.setText(view, text == null ? null : androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
  }

  public static String concatTwo(Object a, Object b) {
    return String.valueOf(a) + b;
  }
}
