// Forwards to androidx.databinding.adapters.TextViewBindingAdapter (and the two small helpers merged beside it).
package app.adapter;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingAdapter {
  private TextBindingAdapter() {}

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void bindText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static String getTextString(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static String getText(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static String toText(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static void setTextWatcher(TextView view, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
  }

  public static void setAfterTextChanged(TextView view, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
  }

  public static void setHTMLText(TextView view, String text) {
    TextViewBindingAdapter.setText(view, text == null ? null : androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
  }

  public static int compareValues(Long a, Long b) {
    return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
  }

  public static String concatTwo(Object a, Object b) {
    return String.valueOf(a) + b;
  }
}
