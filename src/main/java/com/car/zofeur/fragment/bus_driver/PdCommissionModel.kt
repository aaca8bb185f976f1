/*
 * Loads a driver's commission data by month and by ride date. Setting selectedDate to a (year,
 * month) pair requests the month overview, and the success callback formats the year and month and
 * publishes the result to commissionOverView. A CommissionOverviewCollector is built on each
 * emission of that flow. Setting commissionSelectedDate requests that date's monthly list, which
 * replaces the overview in the same flow. Helpers add header rows to the ride lists and fetch one
 * ride's detail.
 */
package com.car.zofeur.fragment.bus_driver

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.busdriver.CommissionOverviewCollector
import com.car.zofeur.R
import com.car.zofeur.data.PairData
import com.car.zofeur.data.PdCommissionOverViewData
import com.car.zofeur.data.PdRidesItem
import com.car.zofeur.data.RideDetailsItem
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.server.ApiRepository
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PdCommissionModel(val state: SavedStateHandle, val apiRepository: ApiRepository) : ViewModel() {
    /**
     * SimpleDateFormat patterns: a numeric month parsed with "MM" is printed as the full month
     * name with "MMMM" in the default locale.
     */
    val monthInFormat = "MM"
    val monthOutFormat = "MMMM"
    val yearFormat = "yyyy"

    /**
     * first is the year and second the month; both must be non-null when set, or the !! in
     * commissionOverView throws.
     */
    var selectedDate = MutableStateFlow<PairData<Int?, Int?>?>(null)
    var commissionSelectedDate =
            MutableStateFlow<RideDetailsItem?>(null)
    val commissionOverView = MutableStateFlow<PdCommissionOverViewData?>(null)
    val viewList = MutableStateFlow<List<RideDetailsItem>?>(null)
    val pdRides = MutableStateFlow<List<PdRidesItem>?>(null)

    init {
        viewModelScope.launch {
            selectedDate.collect { date ->
                if (date != null) commissionOverView(date)
            }
        }
        viewModelScope.launch {
            // A new collector is created for every emission, including the initial null.
            commissionOverView.collect { data ->
                CommissionOverviewCollector(data, this@PdCommissionModel)
            }
        }
        viewModelScope.launch {
            commissionSelectedDate.collect { date ->
                date?.let { monthlyCommission(it) }
            }
        }
    }

    val emptyMessage = MutableStateFlow<String?>(null)
    val rideDetail = MutableStateFlow<Any?>(null)

    fun commissionOverView(date: PairData<Int?, Int?>) {
        // The numbers are sent as plain strings, so month 3 becomes "3" with no padding.
        val year = date.first!!.toString()
        val month = date.second!!.toString()
        apiRepository.commissionOverView(year, month) {
            onCommissionOverViewResult(this, year, month, it)
        }
    }

    fun formatCommissionOverviewList(rideList: List<PdRidesItem>) {
        val list = rideList.toMutableList()
        // two header rows above the rides, or a single empty-state row
        if (list.isNotEmpty()) {
            // Types 0 and 1 are the two header rows and 3 is the empty row. For example, 5 rides
            // become 7 rows, and no rides become 1 row.
            list.add(0, PdRidesItem(itemType = 0))
            list.add(1, PdRidesItem(itemType = 1))
        } else {
            list.add(PdRidesItem(itemType = 3))
        }
        pdRides.value = list
    }

    /**
     * The parameter shadows the pdRides property; the argument is what gets formatted, and the
     * result goes to viewList.
     */
    fun formatRideList(pdRides: List<RideDetailsItem>) {
        val list = pdRides.toMutableList()
        // two header rows above the rides, or a single empty-state row
        if (list.isNotEmpty()) {
            list.add(0, RideDetailsItem(itemType = 0))
            list.add(1, RideDetailsItem(itemType = 1))
        } else {
            list.add(RideDetailsItem(itemType = 3))
        }
        viewList.value = list
    }

    fun getText(data: String, informat: String, outFormat: String): String {
        // Parses with the input pattern and reprints with the output pattern in the default
        // locale; input that does not match throws ParseException.
        return SimpleDateFormat(outFormat).format(SimpleDateFormat(informat).parse(data))
    }

    fun monthlyCommission(date: RideDetailsItem) {
        // rideDate is sent as stored in the item, without formatting.
        apiRepository.commissionMonthlyList(date.rideDate) {
            onMonthlyCommissionResult(this, date, it)
        }
    }

    fun telneVelDetail(rideId: Int?) {
        // The response data is stored without a success check.
        apiRepository.telneVelDetail(rideId) { onTelneVelDetailResult(this, it) }
    }

    companion object {
        private fun onCommissionOverViewResult(
                result: PdCommissionModel,
                year: String,
                month: String,
                response: ServerDataa<*>
        ) {
            if (response.isSuccess()) {
                // The year passes through the same pattern in and out, so only its form is
                // normalised.
                val yearFormatted = result.getText(year, result.yearFormat, result.yearFormat)
                val monthFormatted = result.getText(month, result.monthInFormat, result.monthOutFormat)
                val overviewData = response.data as PdCommissionOverViewData?
                overviewData?.yearForm = yearFormatted
                overviewData?.monthForm = monthFormatted
                result.commissionOverView.value = response.data as PdCommissionOverViewData?
                val data = (response.data as PdCommissionOverViewData?)!!.rideDetails!!
                // The message is set only for an empty month, and a later non-empty month does not
                // clear it.
                if (data.isEmpty()) {
                    result.emptyMessage.value =
                            result.apiRepository.application.getString(
                                    R.string.no_pd_rides_for_commission,
                                    result.getText(
                                            year,
                                            result.yearFormat,
                                            result.yearFormat
                                    ),
                                    result.getText(
                                            month,
                                            result.monthInFormat,
                                            result.monthOutFormat
                                    )
                            )
                }
            }
        }

        private fun onTelneVelDetailResult(result: PdCommissionModel, response: ServerDataa<*>) {
            result.rideDetail.value = response.data
        }

        private fun onMonthlyCommissionResult(
                result: PdCommissionModel,
                data: RideDetailsItem,
                response: ServerDataa<*>
        ) {
            if (response.isSuccess()) {
                // A failed response leaves the previous overview in place; on success dateForm is
                // filled from the selected item's rideDate.
                result.commissionOverView.value = response.data as PdCommissionOverViewData?
                (response.data as PdCommissionOverViewData?)?.dateForm = data.rideDate
            }
        }
    }
}
