// The Listener of the data-binding long-click callback AGP generates (<app>.generated.callback.OnLongClickListener).
package callback;

import android.view.View;

public interface ClickCallbackHandler {
  boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
}
