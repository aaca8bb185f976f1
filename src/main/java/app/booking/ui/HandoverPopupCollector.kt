package app.booking.ui

import com.car.zofeur.fragment.booking.HandoverPopupFragment
import androidx.fragment.app.t

class HandoverPopupCollector(val myFragment: ImageSketchOverviewFragment2) {
    suspend fun emit() {
        // Shows the popup only while stateFlow is false and none with popupKey is attached, so
        // repeats add no duplicates.
        if (!(myFragment.stateFlow.value as Boolean)) {
            if (myFragment.childFragmentManager.findFragmentByTag(myFragment.popupKey) == null) {
                HandoverPopupFragment().t(myFragment.childFragmentManager, myFragment.popupKey)
            }
        }
    }
}
