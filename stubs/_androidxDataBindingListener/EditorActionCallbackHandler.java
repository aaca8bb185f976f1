// The Listener of the data-binding editor-action callback AGP generates (<app>.generated.callback.OnEditorActionListener).
package _androidxDataBindingListener;

import android.view.KeyEvent;
import android.widget.TextView;

public interface EditorActionCallbackHandler {
  boolean _internalCallbackOnEditorAction(int sourceId, TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2);
}
