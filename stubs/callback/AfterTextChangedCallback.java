// Written as the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged); its Listener is callback.BindingTextCallbacks.
package callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AfterTextChangedCallback implements TextViewBindingAdapter.AfterTextChanged {
  final BindingTextCallbacks mListener;
  final int mSourceId;

  public AfterTextChangedCallback(BindingTextCallbacks listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void afterTextChanged(Editable callbackArg_0) {
    mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
  }
}
