// Written as the data-binding long-click callback AGP generates (<app>.generated.callback.OnLongClickListener).
package callback;

import android.view.View;

public final class LongClickCallback implements View.OnLongClickListener {
  final ClickCallbackHandler mListener;
  final int mSourceId;

  public LongClickCallback(ClickCallbackHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public boolean onLongClick(View callbackArg_0) {
    return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
  }
}
