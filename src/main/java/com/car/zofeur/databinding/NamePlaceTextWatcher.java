/*
 * Copies text typed into textNamePlace back into the view model: each change reads the field's
 * current string and writes it into the selected-person LiveData. Nothing is written when the
 * binding has no view model or the LiveData is null.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.car.zofeur.fragment.car_parked.SolreVanViewModel;

public final class NamePlaceTextWatcher implements InverseBindingListener {
    final PersonSelectBinding binding;
    public NamePlaceTextWatcher(PersonSelectBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        java.lang.String appAdapterTextBindingAdapterGetTextTextNamePlace = TextViewBindingAdapter.getTextString(binding.textNamePlace);
        SolreVanViewModel mViewModel = binding.mViewModel;

        if(mViewModel != null) {
            androidx.lifecycle.LiveData mViewModelSelectedPerson = mViewModel.getSelectedPerson();
            // The cast requires a mutable LiveData, and setValue must run on the main thread.
            if(mViewModelSelectedPerson != null) {
                ((androidx.lifecycle.MutableLiveData) mViewModelSelectedPerson).setValue(appAdapterTextBindingAdapterGetTextTextNamePlace);
            }
        }
    }
};
