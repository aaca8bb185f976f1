// Written as the data-binding editor-action callback AGP generates (<app>.generated.callback.OnEditorActionListener).
package _androidxDataBindingListener;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListenerImpl implements TextView.OnEditorActionListener {
  final EditorActionCallbackHandler mListener;
  final int mSourceId;

  public EditorActionListenerImpl(EditorActionCallbackHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public boolean onEditorAction(TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
    return mListener._internalCallbackOnEditorAction(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
  }
}
