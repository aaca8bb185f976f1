/*
 * Builds the manual booking screen. It binds the layout to the injected map utility, the sync
 * metadata, VallaRixModel, its search data and its hourly booking value. Location lists returned
 * through the current back stack entry's saved state under Search_Data are passed to
 * VallaRixObserver. A FragmentRepeatCollector runs for the lifetime of the view. The pickup list
 * gets a LocationAdapter built from this fragment and the list view itself.
 */
package com.car.zofeur.fragment.manual_booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.VallaRixBinding as FragmentVallaRixBinding
import com.car.zofeur.map.VallaRixMapUtil
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.vallarix.LocationAdapter as ManualPickupAdapter
import app.vallarix.LocationItem
import app.vallarix.VallaRixObserver
import app.vallarix.FragmentRepeatCollector

@AndroidEntryPoint
class VallaRixFragment : Hilt_VallaRixFragment() {

    @Inject
    lateinit var syncData: SyncData
    @Inject
    lateinit var dataContainer: DataContainer
    @Inject
    lateinit var activityData: ActivityData

    @Inject
    lateinit var mapUtil: VallaRixMapUtil
    private lateinit var binding: FragmentVallaRixBinding
    /**
     * The Lazy is kept as a field, so the viewModel property and getViewModel both read the same
     * instance.
     */
    private val viewModelLazy = viewModels<VallaRixModel>()

    val viewModel get() = viewModelLazy.value

    /**
     * The viewModel property already produces a JVM getter named getViewModel, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("viewModelOf")
    fun getViewModel():VallaRixModel{
        return viewModelLazy.value
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVallaRixBinding
            .inflate(inflater, container, false)

        getViewModel().manualCustomer.observe(viewLifecycleOwner) {
            it?.let {

            }
        }

        // The !! throws if there is no current back stack entry, so this must run while the
        // fragment is the nav controller's current destination. Only non-null lists reach the
        // observer.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<LocationItem>>(ConstantKeys.Search_Data)!!.observe(viewLifecycleOwner) {
            it?.let {
                VallaRixObserver(this@VallaRixFragment, 1).invoke(it)
            }
        }

        binding.pickupList.apply {
            adapter = ManualPickupAdapter(this@VallaRixFragment, this)
        }
        binding.apply {
            hourlyBooking = getViewModel().hourlyBooking
            
            // Runs in the view's lifecycleScope, so it ends with the current view.
            viewLifecycleOwner.lifecycleScope.launch {
                FragmentRepeatCollector(this@VallaRixFragment).invoke(this)
            }

            this.mapUtil = this@VallaRixFragment.mapUtil
            // asLiveData turns the metaData flow into LiveData that the binding can observe
            // through the lifecycle owner set below.
            metaConfig = syncData.metaData.asLiveData()
            model = getViewModel()
            searchList = getViewModel().searchData
            fragment = this@VallaRixFragment
            lifecycleOwner = this@VallaRixFragment.viewLifecycleOwner
        }
        return binding.root
    }



}
