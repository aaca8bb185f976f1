/*
 * Shows a booking's damage photos. The view attaches a damage adapter, binds the fragment-scoped
 * DamageScreenViewModel, and starts a loader over the names in the model's damage list. onCreate
 * handles dialog answers from child fragments and observes an ImageItem handed back through the
 * navigation back stack. That item is added to the model unless an image with the same picture is
 * already present.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.booking.active.DamageImageLoader
import app.booking.ui.DamageImageAdapter
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.DamageListBinding
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel
import com.car.zofeur.data.ImageItem
import com.car.zofeur.util.ActivityUtils
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class DamageFragment : Hilt_DamageFragment() {
    @Inject
    lateinit var activityUtils: ActivityUtils

    @Inject
    lateinit var bookingUtils: BookingUtils
    val viewModel: DamageScreenViewModel by viewModels()

    /**
     * assigning data binding of this xml file
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DamageListBinding.inflate(
            inflater, container, false
        )

        binding.apply {
            damageList.adapter = DamageImageAdapter(this@DamageFragment)

            // launched during view creation and bound to the view lifecycle, so it ends with the
            // view.
            viewLifecycleOwner.lifecycleScope.launch {
                // The names are taken once, when the coroutine starts. Entries added to damageList
                // later are not part of this load.
                DamageImageLoader(viewModel, viewModel.damageList.map { it.name }).load()
            }

            lifecycleOwner = viewLifecycleOwner
            fragment = this@DamageFragment
            model = viewModel
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            ConstantKeys.DialogResponse, this
        ) { _, bundle ->
            // NO on the remaining-damage dialog: the photos taken are all there are.
            if (bundle.getBoolean(ConstantKeys.DialogValue)) viewModel.setAction(this)
            // Plain equality here, so the status must match Yes.name exactly, case included. A
            // missing status changes nothing.
            if ((bundle.getString(ConstantKeys.status.name) == ConstantKeys.Yes.name)) {
                viewModel.errorCount = 0
                if (!bookingUtils.isUploadingImage) {
                    viewModel.permissionGranted = true
                }
            }
        }
        // This observes with the fragment, not its view, as owner, so it also runs while no view
        // exists. LiveData hands the last stored item to each new observer, so the same item can
        // arrive again after recreation.
        NavHostFragment.findNavController(this@DamageFragment).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ImageItem?>(ConstantKeys.ImageItem)
            ?.observe(this@DamageFragment) { selected ->
                selected?.let {
                    // Matching uses imagePicture alone. A repeated delivery of an item that is
                    // already listed is therefore ignored, even if its other fields differ.
                    viewModel.getDetailImages().find { it1 ->
                        it1.imagePicture == selected.imagePicture
                    }.apply {
                        if (this == null) {
                            viewModel.addImages(selected)
                        }
                    }
                }
            }
    }
}
