// The seek-bar listener SeekBarBindingAdapter.setOnSeekBarChangeListener makes when only "onProgressChanged" is bound (databinding-adapters).
package seekbar;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
  final SeekBarBindingAdapter.OnProgressChanged progressChanged;

  public SeekBarChangeAdapter(SeekBarBindingAdapter.OnProgressChanged progressChanged) {
    this.progressChanged = progressChanged;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Unlike the library's listener, this has no null check, so a null progressChanged throws
    // here.
    progressChanged.onProgressChanged(seekBar, progress, fromUser);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
