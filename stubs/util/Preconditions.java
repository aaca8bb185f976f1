// Forwards to androidx.databinding.adapters.SeekBarBindingAdapter.
package util;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class Preconditions {
  private Preconditions() {}

  public static void setProgress(SeekBar view, int progress) {
    SeekBarBindingAdapter.setProgress(view, progress);
  }
}
