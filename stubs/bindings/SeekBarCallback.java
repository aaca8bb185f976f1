// Written as the data-binding progress callback AGP generates (<app>.generated.callback.OnProgressChanged).
package bindings;

import android.widget.SeekBar;

import callbacks.SeekBarProgressListener;
import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarCallback implements SeekBarBindingAdapter.OnProgressChanged {
  final SeekBarProgressListener mListener;
  final int mSourceId;

  public SeekBarCallback(SeekBarProgressListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onProgressChanged(SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
    mListener._internalCallbackOnProgressChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
  }
}
