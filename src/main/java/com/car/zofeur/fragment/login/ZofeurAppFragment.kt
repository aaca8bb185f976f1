/*
 * Shows an app-selection screen whose data-bound layout calls back into onExitChoice. A true
 * choice stores the ZofeurAppInfo preference and moves to home through the injected ActivityUtils.
 * A false choice opens AppSwitchFragment as a child dialog.
 */
package com.car.zofeur.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.car.zofeur.data.updatePreference
import com.car.zofeur.databinding.LoginAppSelectionBinding as FragmentZofeurAppBinding
import com.car.zofeur.util.ActivityUtils
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.AppSwitchFragment
import javax.inject.Inject

@AndroidEntryPoint
class ZofeurAppFragment : Hilt_ZofeurAppFragment() {
    @Inject
    lateinit var uiActivity: ActivityUtils
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentZofeurAppBinding
            .inflate(inflater, container, false)
        // Set the fragment reference in the binding
        binding.fragment = this
        // Uses the view's lifecycle, so bindings stop observing once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The same ConstantKeys.ZofeurAppInfo value serves as the preference key, the stored value and
     * the dialog tag.
     */
    fun onExitChoice(goNextView: Boolean) {
        if (goNextView) {
            updatePreference(ConstantKeys.ZofeurAppInfo, ConstantKeys.ZofeurAppInfo)
            uiActivity.moveToHome()
        } else {
            AppSwitchFragment().show(childFragmentManager, ConstantKeys.ZofeurAppInfo)
        }
    }
}
