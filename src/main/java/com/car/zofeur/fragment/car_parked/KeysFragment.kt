/*
 * Lists the key handlers held by the graph-scoped SolreVanViewModel through a KeysAdapter. The
 * adapter also receives the selected-person LiveData, and the binding gets the fragment, the
 * ViewModel and the view lifecycle.
 */
package com.car.zofeur.fragment.car_parked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.car.zofeur.databinding.SolreVanKeysBinding
import dagger.hilt.android.AndroidEntryPoint
import keys.KeysAdapter
import com.car.zofeur.R

@AndroidEntryPoint
class KeysFragment : Hilt_KeysFragment() {

    /**
     * Scoped to car_parked_graph, so ImageFragment and OthersFragment see this same instance. It
     * lives until that graph leaves the back stack.
     */
    val viewModel: SolreVanViewModel by navGraphViewModels(R.id.car_parked_graph) { defaultViewModelProviderFactory }
    private lateinit var binding: SolreVanKeysBinding
    private val keyList = ArrayList<String>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment is set during inflation, and the remaining binding fields are set in the
        // block below.
        binding = SolreVanKeysBinding
            .inflate(inflater, container, false)
            .apply {
                fragment = this@KeysFragment
            }


        binding.apply {
            // The adapter receives the list object held at this moment, so later reassigning
            // keyHandlerList in the ViewModel does not reach this adapter.
            viewModel = this@KeysFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // The ViewModel's keyHandlerList is empty when metadata had none at its creation. The
            // selected person LiveData is handed to the adapter, so selections made there land in
            // the ViewModel.
            keyHandlersList.adapter = KeysAdapter(
                this@KeysFragment,
                keyHandlersList,
                this@KeysFragment.viewModel.keyHandlerList,
                this@KeysFragment.viewModel.getSelectedPerson()

            )
        }


        return binding.root
    }
}
