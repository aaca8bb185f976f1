/*
 * Lets the user pick a home address on a map. Coordinates reach viewModel.getAutoLocation from
 * three sources: a LocationItem placed under Search_Data in this back-stack entry's saved state,
 * the camera target each time the map comes to rest, and device locations while no address is
 * selected yet. Location updates are forced when no user is stored or the user is not online. They
 * are switched off once any address arrives. Both flow collectors run only while the view is
 * RESUMED.
 */
package com.car.zofeur.fragment.home

import app.home.RepeatOnResumeAddressObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.vallarix.LocationItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.data.loginUser
import com.car.zofeur.databinding.ProfileMapBinding2 as ProfileMapBinding
import com.car.zofeur.map.MapUtil
import com.car.zofeur.util.ConstantKeys
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class ProfileMapFragment : Hilt_ProfileMapFragment() {

    val viewModel: ProfileMapViewModel by viewModels()

    val isCarDetail = MutableLiveData<Any?>()

    @Inject
    lateinit var mapUtil: MapUtil

    private lateinit var binding: ProfileMapBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileMapBinding.inflate(inflater, container, false)
        val user = loginUser(requireContext())
        // For example, onlineStatus 0 gives true, 1 gives false, and a missing user gives true.
        val forceUpdate = user == null || user.onlineStatus != 1
        mapUtil.forceLocationUpdate.value = forceUpdate
        binding.locDetail = viewModel.selectedAddress
        binding.fragment = this

        val navController = NavHostFragment.findNavController(this)
        // While this fragment is shown, the current entry is its own, so the observer below sees
        // values stored for this destination.
        val navBackStackEntry = navController.currentBackStackEntry

        // Observe search results
        navBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<LocationItem>(ConstantKeys.Search_Data)
                .observe(viewLifecycleOwner) { item -> item.toLatLng()?.let { viewModel.getAutoLocation(it) } }
        }
        // A listener is set on each map the flow emits; setting it again on the same map replaces
        // the earlier one.
        mapUtil.mapView.asLiveData().observe(viewLifecycleOwner) { map ->
            // Resolve the address under the map centre once the camera settles
            map?.setOnCameraIdleListener { viewModel.getAutoLocation(map.cameraPosition.target) }
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // Observe the selected address
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts on resume,
            // where the StateFlow replays its current value.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedAddress.collect { address ->
                    if (address != null) {
                        mapUtil.forceLocationUpdate.value = false
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnResumeAddressObserver(this@ProfileMapFragment)(this) }
        // Defaults to false when there are no arguments or the key is absent.
        val isChangeRequired = arguments?.getBoolean(ConstantKeys.FORCE_UPDATE) ?: false

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only while selectedAddress is null do device fixes seed the address; after that
                // they are ignored here.
                mapUtil.locObserver.userLocation.collect { location ->
                    if (location != null && viewModel.selectedAddress.value == null) {
                        viewModel.getAutoLocation(LatLng(location.latitude, location.longitude))
                    }
                }
            }
        }
        binding.model = viewModel


        return binding.root
    }


}
