/*
 * Binds the others layout to the fragment, the view lifecycle and the car_parked_graph
 * SolreVanViewModel, so this screen's behaviour lives in the layout's bindings into those objects.
 */
package com.car.zofeur.fragment.car_parked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.car.zofeur.databinding.SolreVanOthersBinding
import com.car.zofeur.R

class OthersFragment : Fragment() {

    /**
     * This is the same instance the other car_parked_graph screens use, so values they set show up
     * here.
     */
    private val viewModel: SolreVanViewModel by navGraphViewModels(R.id.car_parked_graph)
    private lateinit var binding: SolreVanOthersBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SolreVanOthersBinding.inflate(inflater, container, false).apply {
            viewModel = this@OthersFragment.viewModel
            fragment = this@OthersFragment
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }
}
