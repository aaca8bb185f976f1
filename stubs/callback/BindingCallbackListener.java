// The Listener of the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener).
package callback;

import android.view.View;

public interface BindingCallbackListener {
  void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
