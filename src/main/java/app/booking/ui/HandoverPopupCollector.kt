/*
 * When the fragment's state flow holds false, shows a HandoverPopupFragment tagged popupKey, but
 * skips it while a fragment with that tag already exists, so only one is shown.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.HandoverPopupFragment

class HandoverPopupCollector(val myFragment: ImageSketchOverviewFragment2) {
    suspend fun emit() {
        if (!(myFragment.stateFlow.value as Boolean)) {
            if (myFragment.childFragmentManager.findFragmentByTag(myFragment.popupKey) == null) {
                HandoverPopupFragment().show(myFragment.childFragmentManager, myFragment.popupKey)
            }
        }
    }
}
