/*
 * Shows the image preview screen using the SolreVanViewModel shared across car_parked_graph. It
 * copies an image URL delivered through this back stack entry's saved state into the ViewModel,
 * then derives the preview flag from that URL.
 */
package com.car.zofeur.fragment.car_parked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import com.car.zofeur.databinding.SolreVanImageLayoutBinding as ImagePreviewBinding
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import com.car.zofeur.R

@AndroidEntryPoint
class ImageFragment : Hilt_ImageFragment() {

    val viewModel: SolreVanViewModel by navGraphViewModels(R.id.car_parked_graph) { defaultViewModelProviderFactory }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ImagePreviewBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner


        // Only non-empty URLs are copied, so an empty result never clears an image already chosen.
        // Clearing goes through removeImage instead.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>(ConstantKeys.ImageUrl)
            ?.observe(viewLifecycleOwner, {
                if (it?.isNotEmpty() == true)
                    viewModel.getImageUrl().value = it
            })

        // Null or an empty string gives false, and any other string gives true.
        viewModel.getImageUrl().observe(viewLifecycleOwner, { uri ->
            viewModel.isPreviewAvailable().value = !uri.isNullOrEmpty()
        })
        return binding.root
    }
}
