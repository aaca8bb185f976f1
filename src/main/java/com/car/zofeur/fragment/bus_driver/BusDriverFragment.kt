/*
 * Shows the active list read from the location cache's DAO in the driver list view. On view
 * creation it inflates the binding, attaches a new adapter and observes the DAO's LiveData so that
 * each emitted list is submitted to that adapter.
 */
package com.car.zofeur.fragment.bus_driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.busdriver.AppDataHolder
import app.busdriver.RequestAdapter
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.BusDriverListBinding
import com.car.zofeur.location.PdMapUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.telnevel.sync.LocationCache

@AndroidEntryPoint
class BusDriverFragment : Hilt_BusDriverFragment() {

    @Inject
    lateinit var activityData: ActivityData

    @Inject
    lateinit var dataContainer: DataContainer

    @Inject
    lateinit var pdUtils: LocationCache

    @Inject
    lateinit var loginData: LoginData

    @Inject
    lateinit var appDataHolder: AppDataHolder

    var requestAdapter: RequestAdapter? = null

    @Inject
    lateinit var pdMapUtil: PdMapUtil

    val viewModel: PdModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BusDriverListBinding = BusDriverListBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        // A new adapter is built on each view creation and kept in requestAdapter so the observer
        // below can submit to it; it is nullable because it exists only after onCreateView runs.
        requestAdapter = RequestAdapter(this, binding.driverList)
        binding.driverList.adapter = requestAdapter
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed and a recreated view registers a fresh observer.
        pdUtils.pdDao.chaufrsListActive().observe(viewLifecycleOwner) { list ->
            requestAdapter?.submitList(list)
        }
        return binding.root
    }
}
