// Written as the data-binding checked-change callback AGP generates (<app>.generated.callback.OnCheckedChangeListener); its one caller gives no source id, so it is 1.
package callback;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
  final CheckedChangeCallback mListener;
  final int mSourceId;

  public CheckedChangeHandler(CheckedChangeCallback listener) {
    this(listener, 1);
  }

  public CheckedChangeHandler(CheckedChangeCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
    mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
  }
}
