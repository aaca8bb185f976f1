/*
 * Inverse listener for two-way binding of the signup checkbox: each change copies the checked
 * state into the bound SignupFragment's enabled LiveData.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.car.zofeur.fragment.login.SignupFragment;

public final class SignupCheckBoxListener implements InverseBindingListener {
    final FragmentSignupBinding binding;

    public SignupCheckBoxListener(FragmentSignupBinding fragmentSignupBinding) {
        this.binding = fragmentSignupBinding;
    }

    @Override
    public void onChange() {
        boolean isChecked = this.binding.checkBox.isChecked();
        SignupFragment mFragment = this.binding.mFragment;
        // A missing fragment or a null enabled field skips the write; otherwise the LiveData is
        // cast to MutableLiveData so its value can be set.
        if (mFragment != null) {
            LiveData loadingState = mFragment.enabled;
            if (loadingState != null) {
                ((androidx.lifecycle.MutableLiveData) loadingState).setValue(isChecked);
            }
        }
    }
}
