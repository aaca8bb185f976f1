/*
 * Two-way binding listener for otherReasonText: on a text change it reads the view's text as a
 * String and writes it into the binding's mReasonText holder. If the holder is null, the edit is
 * dropped.
 */
package com.car.zofeur.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OtherReasonChangeListener implements androidx.databinding.InverseBindingListener {

      final OtherReasonBindingImpl binding;
      public OtherReasonChangeListener(OtherReasonBindingImpl binding) {
          this.binding = binding;
      }

      @Override
      public void onChange() {
          // Inverse of otherReasonText
               java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.otherReasonText);
          // reasonText
          Object reasonText = binding.mReasonText;

          if (reasonText != null) {


                java.lang.String __inoutVar;


               // A holder that is not MutableLiveData is cast to MutableStateFlow, so mReasonText
               // must be one of those two types or the cast throws ClassCastException.
               __inoutVar = callbackArg_0;

               // set
               if (reasonText instanceof androidx.lifecycle.MutableLiveData) ((androidx.lifecycle.MutableLiveData) reasonText).setValue(__inoutVar);
               else ((kotlinx.coroutines.flow.MutableStateFlow) reasonText).setValue(__inoutVar);
              }

      }
};
