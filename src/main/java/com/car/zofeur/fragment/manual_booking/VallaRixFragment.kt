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
import vallarix.ManualPickupAdapter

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
     * Resolved lazily through getViewModel, so every caller shares one instance.
     */
    private val viewModelLazy = viewModels<VallaRixModel>()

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

        // Receives search results set by a later destination; the !! throws if there is no current
        // back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(ConstantKeys.search_Data)!!.observe(viewLifecycleOwner) {
            it?.let {
                // Null results are ignored; any other string is passed to selectedDate.
                getViewModel().selectedDate(it)
            }
        }

        binding.pickupList.apply {
            // The adapter gets both the fragment and the list view it fills.
            adapter = ManualPickupAdapter(this@VallaRixFragment, this)
        }
        binding.apply {
            hourlyBooking = getViewModel().hourlyBooking
            
            // Runs in the fragment's lifecycleScope, not the view's, so it can outlive the current
            // view.
            lifecycleScope.launch {
                this@VallaRixFragment.repeatOnLifecycleJobber(getViewModel(), binding)
            }

            this.mapUtil = this@VallaRixFragment.mapUtil
            // The binding observes this converted Flow only once lifecycleOwner is set below.
            metaConfig = syncData.getMetaData().asLiveData()
            model = getViewModel()
            searchList = getViewModel().searchData
            fragment = this@VallaRixFragment
            lifecycleOwner = this@VallaRixFragment
        }
        return binding.root
    }



}
