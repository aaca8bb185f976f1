/*
 * Inverse-binding listener that copies the checkbox's checked state from a
 * ProfileExtraFragmentBinding into its fragment's cityLoaded holder whenever the view reports a
 * change.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import com.car.zofeur.fragment.login.ProfileExtraFragment;

public final class ProfileCheckBoxListener implements InverseBindingListener {
    final ProfileExtraFragmentBinding binding;

    public ProfileCheckBoxListener(ProfileExtraFragmentBinding profileExtraFragmentBinding) {
        this.binding = profileExtraFragmentBinding;
    }

    @Override
    public void onChange() {
        boolean isChecked = this.binding.checkBox.isChecked();
        ProfileExtraFragment mFragment = this.binding.mFragment;
        // Skipped when the fragment variable or its cityLoaded is null, so a change made before
        // the fragment is bound is dropped without error.
        if (!(mFragment == null || mFragment.cityLoaded == null)) {
            mFragment.cityLoaded.setValue(isChecked);
        }
    }
}
