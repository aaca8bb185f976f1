/*
 * Runs when the show trigger from NeedDriverDialogRunnable is delivered. It stops observing that
 * trigger and then shows a NeedBusDialog built from the runnable's parameters.
 */
package app.booking.ui

import androidx.lifecycle.MutableLiveData
import com.car.zofeur.MainActivity
import com.car.zofeur.fragment.booking.NeedBusDialog
import com.car.zofeur.util.ConstantKeys
import androidx.core.os.bundleOf

internal class NeedDriverShowLambda(
    private val stateFlag: MutableLiveData<Any?>,
    private val activity: MainActivity,
    private val endShift: Boolean,
    private val pdKey: String,
    private val vallaRix: Boolean
) : Function1<Boolean, Unit> {

    /**
     * The Boolean is not read. Removing the activity's observers first keeps any later delivery on
     * the same LiveData from showing a second dialog.
     */
    override fun invoke(value: Boolean) {
        // removeObservers(activity) runs on the shared flag before the dialog is built.
        stateFlag.removeObservers(activity)

        // The tag "NeedDriver" is the one NeedDriverDialogRunnable looks up before it builds
        // another trigger.
        NeedBusDialog().apply {
            // pdKey carries the request string from the runnable, stored under PD_KEY beside the
            // endShift and vallaRix flags.
            arguments = bundleOf(
                Pair(ConstantKeys.END_SHIFT, endShift),
                Pair(ConstantKeys.PD_KEY, pdKey),
                Pair(ConstantKeys.VallaRix, vallaRix)
            )
        }.show(
            activity.supportFragmentManager,
            "NeedDriver"
        )
    }
}
