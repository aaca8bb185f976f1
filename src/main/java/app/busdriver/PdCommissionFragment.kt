/*
 * Shows one month of PD commission rides. It reads the selected RideDetailsItem from the fragment
 * arguments and stores it in the Hilt-provided view model as the selected date. It then binds a
 * list whose title is the ride's month and whose rows come from PdRidesAdapter.
 */
package app.busdriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.car.zofeur.data.RideDetailsItem
import com.car.zofeur.databinding.CommissionListBinding2
import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class PdCommissionFragment : Hilt_PdCommissionFragment() {

    val commissionViewModel by viewModels<PdCommissionModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The argument is required, so a missing bundle or key throws here, before anything is
        // inflated.
        val ride = requireArguments().getParcelable<RideDetailsItem>(ConstantKeys.PdMonthlyCommission)!!
        commissionViewModel.commissionSelectedDate.value = ride
        val binding = CommissionListBinding2.inflate(inflater, container, false)
        binding.apply {
            fragment = this@PdCommissionFragment
            // The title is a StateFlow built once from rideDate by TimeUtils.pdMonthDate, so it
            // does not follow later changes to commissionSelectedDate.
            title = MutableStateFlow(TimeUtils.pdMonthDate(ride.rideDate))
            commissionList.adapter =
                PdRidesAdapter(this@PdCommissionFragment)
        }
        return binding.root
    }

}
