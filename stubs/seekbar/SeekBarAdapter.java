// Forwards to androidx.databinding.adapters.SeekBarBindingAdapter.
package seekbar;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarAdapter {
  private SeekBarAdapter() {}

  public static void setProgress(SeekBar view, int progress) {
    SeekBarBindingAdapter.setProgress(view, progress);
  }
}
