// The Listener of the data-binding progress callback AGP generates (<app>.generated.callback.OnProgressChanged).
package callbacks;

import android.widget.SeekBar;

public interface SeekBarProgressListener {
  void _internalCallbackOnProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
}
