package app.booking.chat

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ride.adapter.RideEarnAdapter
import com.car.zofeur.data.BookingTips
import com.car.zofeur.data.RideListData
import com.car.zofeur.data.RideSummary
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.login.ProfileExtraFragment
import com.car.zofeur.fragment.ride.RideEarnFragment
import com.car.zofeur.fragment.ride.RideListFragment
import com.car.zofeur.fragment.ride.RideTipsFragment
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys

/**
 * Answers of the list requests, told apart by kind: 8 the month's earnings (RideEarnFragment),
 * 9 one page of rides (RideListFragment), 10 one page of tips (RideTipsFragment).
 * Only the kinds the ride screens pass are written here.
 */
class CameraResultCallback(val target: Any?, val kind: Int) : DataCallBack<Any?>, FragmentResultListener {

    /** Kind 3: the languages picked in LanguageListFragment become ProfileExtraFragment's selection. */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            3 -> (target as ProfileExtraFragment).loginViewModel.selectedLanguage.value =
                result.getStringArray(ConstantKeys.LanguageList)?.toList()
            // Kind 4: the image picked in ImagePickerDialog is stored under its document tag (ImageType).
            4 -> (target as com.car.zofeur.fragment.login.PublishPhotoFragment).viewModel.pictureData
                .put(result.getString(ConstantKeys.ImageType), result.getString(ConstantKeys.ImagePath))
        }
    }

    override fun formatResponse(response: Any?) {
        val dataa = response as ServerDataa<*>
        when (kind) {
            8 -> {
                val fragment = target as RideEarnFragment
                fragment.tipList = ArrayList() // a new list: the adapter holds the old one, so its diff sees the change
                (dataa.data as List<*>?)?.forEach { fragment.tipList.add(it as RideSummary) }
                // The month's totals the page's header reads: the sums of its days.
                fragment.totalRides.value = fragment.tipList.sumOf { it.totalRides }
                fragment.totalEarning.value = fragment.tipList.sumOf { it.totalEarningAmount }
                fragment.totalCash.value = fragment.tipList.sumOf { it.totalCollectedAmount }
                // An empty month shows the empty row with the selected date.
                if (fragment.tipList.isEmpty()) fragment.tipList.add(RideSummary(type = 2131427328))
                (fragment.tipsAdapter as RideEarnAdapter?)?.submitList(ArrayList(fragment.tipList))
            }
            9 -> {
                val fragment = target as RideListFragment
                fragment.rideData = dataa.data as RideListData?
                fragment.rideList = page(fragment.rideList, fragment.rideData)
                fragment.rideAdapter.submitList(fragment.rideList)
            }
            10 -> {
                val fragment = target as RideTipsFragment
                fragment.rideData = dataa.data as RideListData?
                fragment.progress.value = fragment.rideData?.tipAmunt // the total of tips, shown on the toolbar badge
                fragment.rideList = page(fragment.rideList, fragment.rideData)
                fragment.rideAdapter.submitList(fragment.rideList)
            }
            // Kind 18: the driver's active task (TaskStatusHelper.refreshActiveTask) is stored.
            18 -> (dataa.data as com.car.zofeur.data.ActiveTask?)?.let { (target as app.task.TaskPointUpdater).activeTaskDao.addActiveTaskItem(it) }
        }
    }

    /** Drops the loader row, appends the page, then a loader row while more pages exist or an empty row. */
    private fun page(old: List<BookingTips>, data: RideListData?): ArrayList<BookingTips> {
        val list = ArrayList(old.filter { it.itemType != 2131427330 && it.itemType != 2131427328 })
        data?.rides?.let { list.addAll(it) }
        if (data?.hasMorePages == true) list.add(BookingTips().apply { itemType = 2131427330 })
        else if (list.isEmpty()) list.add(BookingTips().apply { itemType = 2131427328 })
        return list
    }
}
