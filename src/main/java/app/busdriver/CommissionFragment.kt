/*
 * Shows a commission list filtered by a year and a month picked in two spinners. onCreate seeds
 * the model's selectedDate with today's year and month. onCreateView then builds both spinner
 * adapters around that same selectedDate and attaches a RideDetailsAdapter to the list. It also
 * preselects the spinner entries that match the stored date. The date lives in this fragment's own
 * view model, so onCreate must run before onCreateView reads it.
 */
package app.busdriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ride.adapter.DateSpinnerAdapter
import com.car.zofeur.data.PairData
import com.car.zofeur.databinding.CommissionListBinding
import com.car.zofeur.fragment.bus_driver.PdCommissionModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class CommissionFragment    : Hilt_CommissionFragment(){
    val commissionModel: PdCommissionModel by viewModels()
    private lateinit var yearAdapter: DateSpinnerAdapter
    private lateinit var monthAdapter: DateSpinnerAdapter

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        //initial date
        val cal = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so one is added to store months as 1 to 12; in March
        // the pair becomes (current year, 3).
        commissionModel.selectedDate.value = PairData(cal[Calendar.YEAR], cal[Calendar.MONTH] + 1)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CommissionListBinding.inflate(inflater, container, false)
        binding.fragment = this
        val selectedDate = commissionModel.selectedDate


        //years filter spinner
        yearAdapter = DateSpinnerAdapter(this, binding.yearSpinner, 2000, 100,
            commissionModel.yearFormat,commissionModel.yearFormat, selectedDate)
        binding.yearSpinner.setAdapter(yearAdapter)

        //months filter spinner
        monthAdapter = DateSpinnerAdapter(this, binding.monthSpinner, 1, 12,
            commissionModel.monthOutFormat,commissionModel.monthInFormat, selectedDate)

        binding.monthSpinner.setAdapter(monthAdapter)

        binding.commissionList.setAdapter(RideDetailsAdapter(this))

        //select the chosen year and month in the spinners
        Calendar.getInstance()


        for (i in 0 .. yearAdapter.count) {
            // Selects the first adapter position whose item equals the stored year; if no item
            // matches, no selection is made.
            if (selectedDate.value!!.first == yearAdapter.getItem(i)) {
                binding.yearSpinner.setSelection(i, true)
                break
            }
        }

        for (i in 0 .. monthAdapter.count) {
            // second is nullable in the pair, and the !! relies on onCreate having stored a month.
            if (selectedDate.value!!.second!! == monthAdapter.getItem(i)) {
                binding.monthSpinner.setSelection(i, true)
                break
            }
        }

        return  binding.root
    }
}
