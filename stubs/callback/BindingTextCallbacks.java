// The Listener of the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged).
package callback;

import android.text.Editable;

public interface BindingTextCallbacks {
  void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0);
}
