/*
 * When data binding reports a change in the binding's reasonText view, copies its current text
 * into the view model's skipReason LiveData. This is the view-to-model direction of a two-way text
 * binding.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.fragment.car_parked.SolreVanViewModel;

public final class SkipReasonChangeListener implements InverseBindingListener {
        final SkipReasonFragmentBinding binding;

        public SkipReasonChangeListener(SkipReasonFragmentBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onChange() {
            final String bindingReasonTextGetTextString;
            bindingReasonTextGetTextString = TextViewBindingAdapter.getTextString(binding.reasonText);
            final SolreVanViewModel callbackArg = binding.mViewModel;
            // callbackArg.skipReason
            final LiveData CallbackArgSkipReason = callbackArg != null ? callbackArg.getSkipReason() : null;

            // Writes nothing when no view model is bound or it has no skipReason. When both exist,
            // the LiveData must be a MutableLiveData for the cast to hold, and setValue must run
            // on the main thread.
            if (callbackArg != null) {
                if (CallbackArgSkipReason != null) {
                    ((androidx.lifecycle.MutableLiveData) CallbackArgSkipReason).setValue(bindingReasonTextGetTextString);
                }
            }
        }
    }
