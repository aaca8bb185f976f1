// Written as the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener); its Listener is callback.BindingCallbackListener.
package callback;

import android.view.View;

public class BindingClickListener implements View.OnClickListener {
  final BindingCallbackListener mListener;
  final int mSourceId;

  public BindingClickListener(BindingCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener extends BindingCallbackListener {
  }
}
