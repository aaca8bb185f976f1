/*
 * Shows one ride's summary from a PdRidesItem passed in the fragment arguments, under a title
 * built from its request type. The title goes through a StateFlow and the details through
 * viewModel.rideDetail, and both are bound into the layout.
 */
package app.busdriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.car.zofeur.data.PdRidesItem
import com.car.zofeur.databinding.TripSummaryBinding
import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class RideDetailFragment : Hilt_RideDetailFragment() {
    private val viewModel: PdCommissionModel by viewModels()

    private val titleState = MutableStateFlow<String?>(null)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws at once if there are no arguments or no item under this key.
        val item = requireArguments().getParcelable<PdRidesItem>(ConstantKeys.TelneVelDetail)!!
        // The match ignores case, so type "PICKUP" with id 7 gives "Pickup ID 7"; any other type
        // gives "ID : 7 / Dropoff".
        val title =
            if (item.requestType.equals("pickup", ignoreCase = true)) {
                "Pickup ID ${item.id}"
            } else {
                "ID : ${item.id} / Dropoff"
            }
        titleState.value = title
        val binding = TripSummaryBinding.inflate(inflater, container, false)
        viewModel.telneVelDetail(item.id)
        binding.title = titleState
        binding.item = viewModel.rideDetail
        // Data binding observes the flows only with a lifecycle owner, so without it the title and
        // details would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
