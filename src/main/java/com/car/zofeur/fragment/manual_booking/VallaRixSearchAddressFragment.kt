package com.car.zofeur.fragment.manual_booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.databinding.VallaRixSearchBinding
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.map.MapUtil
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.vallarix.BookingFunctions
import app.vallarix.ChangeObserver
import app.vallarix.GoogleKeysObserver
import app.vallarix.SearchAddressAdapter
import app.vallarix.LocationItem
import com.google.android.libraries.places.api.model.AutocompletePrediction

@AndroidEntryPoint
class VallaRixSearchAddressFragment : Hilt_VallaRixSearchAddressFragment() {
    val viewModel by viewModels<VallaRixSearchAddressViewModel>()
    @Inject
    lateinit var pdFindUtils: PdFindUtils
    lateinit var searchAdapter: SearchAddressAdapter
    @Inject
    lateinit var addressUtils: AddressUtils
    @Inject
    lateinit var mapUtil: MapUtil
    @Inject
    lateinit var apiRepository: ApiRepository
    var endShift = false
    var updatePref: LiveData<*>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = VallaRixSearchBinding.inflate(inflater, container, false)
        binding.fragment = this
        // The selection state comes from the view model, so it survives view recreation.
        binding.validSelection = viewModel.validSelction
        // A missing argument bundle or key defaults to false.
        endShift = arguments?.getBoolean(ConstantKeys.END_SHIFT) ?: false
        binding.lifecycleOwner = viewLifecycleOwner
        // Values go through PARSE_KEYS before GoogleKeysObserver sees them. Tying the observer to
        // viewLifecycleOwner removes it when the view is destroyed.
        updatePref = getUpdatePref(this, ConstantKeys.Android).map(
            BookingFunctions.PARSE_KEYS
        ).also {
            it.observe(viewLifecycleOwner, GoogleKeysObserver())
        }
        // Location updates reach ChangeObserver only while this view exists.
        mapUtil.locObserver.userLocation.asLiveData().observe(
            viewLifecycleOwner, ChangeObserver(
                this, 0
            )
        )
        // A new adapter is built for each view and bound to that view's search list.
        searchAdapter = SearchAddressAdapter(this, binding.searchAddress)
        binding.searchAddress.adapter = searchAdapter
        return binding.root
    }

    /**
     * Shows the Places predictions as type 1 rows below the address entries: the rows show the
     * subtitle, and the title is the place reference the booking form geocodes a picked row by.
     */
    fun setAutoComplete(list: List<AutocompletePrediction>) {
        val first = viewModel.searchList.count { it.type != 1 }
        val old = viewModel.searchList.size - first
        viewModel.searchList.removeAll { it.type == 1 }
        list.forEachIndexed { i, prediction ->
            viewModel.searchList.add(LocationItem(1, i, prediction.placeId, prediction.getFullText(null).toString()))
        }
        // The adapter lists searchList itself (as addItem's notifications assume), so a copy would diff as unchanged;
        // only the prediction rows are told, so the entries are not bound again (their text would search again).
        searchAdapter.notifyItemRangeRemoved(first, old)
        searchAdapter.notifyItemRangeInserted(first, list.size)
    }

}
