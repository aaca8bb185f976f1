// The Listener of the data-binding checked-change callback AGP generates (<app>.generated.callback.OnCheckedChangeListener).
package callback;

import android.widget.CompoundButton;

public interface CheckedChangeCallback {
  void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
}
