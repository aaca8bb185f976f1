/*
 * Shows monthly ride earnings chosen with year and month spinners. Both spinner adapters share the
 * dateList flow, which starts at the current year and month; the matching spinner rows are
 * selected at startup. Each new value in dateList rewrites selectedDate. The fragment itself is
 * bound to the layout, which reads the LiveData totals, and RideEarnObserver is started with it in
 * the view's lifecycle scope.
 */
package com.car.zofeur.fragment.ride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import com.car.zofeur.data.PairData
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.RideEarnBinding3 as FragmentRideEarnBinding
import com.car.zofeur.server.ApiRepository
import dagger.hilt.android.AndroidEntryPoint
import app.ride.adapter.DateSpinnerAdapter
import app.ride.adapter.RideEarnAdapter as RideTipsAdapter
import app.ride.adapter.RideEarnObserver
import com.car.zofeur.data.RideSummary
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RideEarnFragment : Hilt_RideEarnFragment() {
    private val progress = MutableLiveData(0F)
    private val date = MutableLiveData(0)
    /**
     * Calendar months run from 0, so adding 1 stores months as 1 to 12, the form the month spinner
     * is compared against.
     */
    val dateList = MutableStateFlow<PairData<Int?, Int?>?>(Calendar.getInstance().let {
        PairData(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1)
    })
    private val income = MutableLiveData(0.0)
    private val tip = MutableLiveData(0.0)
    @JvmField val totalEarning = MutableLiveData(0.0)
    @JvmField val totalRides = MutableLiveData(0)
    @JvmField val totalCash = MutableLiveData(0.0)
    /**
     * Holds the rows shown by tipsAdapter.
     */
    var tipList = arrayListOf<RideSummary>()
    lateinit var yearAdapter: DateSpinnerAdapter
    lateinit var monthAdapter: DateSpinnerAdapter
    var tipsAdapter: RideTipsAdapter? = null;
    /**
     * Holds a job so a running date action can be checked or replaced.
     */
    var dateAction: Job? = null
    @Inject
    lateinit var syncData: SyncData
    @Inject
    lateinit var apiRepository: ApiRepository
    /**
     * Rebuilt from dateList as "year-month", with no zero padding: month 3 gives a string ending
     * in "-3", not "-03".
     */
    var selectedDate: String?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var binding= FragmentRideEarnBinding.inflate(inflater, container, false)
        yearAdapter = DateSpinnerAdapter(this, binding.yearSpinner, 2000, 100, "yyyy", "yyyy", dateList)
        binding.yearSpinner.setAdapter(yearAdapter)
        monthAdapter = DateSpinnerAdapter(this, binding.monthSpinner, 1, 12, "MMMM", "MM", dateList)
        binding.monthSpinner.setAdapter(monthAdapter)
        Calendar.getInstance().let {
            dateList.value?.let{ currentDate ->
                for(x in 0..yearAdapter.count){
                    if(currentDate.first==yearAdapter.getItem(x)){
                        binding.yearSpinner.setSelection(x, true)
                        break
                    }
                }
                // The same search for the month; the month value from dateList must be non-null
                // here.
                for(x in 0..monthAdapter.count){
                    if(currentDate.second!! == monthAdapter.getItem(x)){
                        binding.monthSpinner.setSelection(x, true)
                        break
                    }
                }
            }
        }
        // Layout bindings read the synced metadata through this LiveData.
        binding.metaConfig = syncData.metaData.asLiveData()
        // The observer runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { RideEarnObserver.observe(this@RideEarnFragment) }
        binding.fragment=this
        // Without a lifecycle owner, the LiveData fields bound in the layout would not update the
        // views.
        binding.lifecycleOwner=viewLifecycleOwner
        tipsAdapter = RideTipsAdapter(this)
        binding.rideTips.adapter=tipsAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector lives as long as the view, so each spinner change updates selectedDate
            // until the view is destroyed.
            dateList.collect { currentDate ->
                selectedDate = "${currentDate?.first}-${currentDate?.second}"
            }
        }
        // Every change to progress redraws the whole tips list.
        progress.observe(viewLifecycleOwner) {
            tipsAdapter?.notifyDataSetChanged()
        }
        return binding.root
    }
}
