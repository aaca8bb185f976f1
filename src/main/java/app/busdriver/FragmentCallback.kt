/*
 * Passes one callback argument to one of six actions, chosen by the branch number fixed at
 * construction. Each branch casts owner and the argument to the types that branch expects, so a
 * mismatched owner and branch fails with a ClassCastException only when invoked. Branches 0 to 4
 * update map, navigation, list and camera state, and the last branch settles fut.X from a
 * throwable.
 */
package app.busdriver

import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.Passenger
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.fragment.bus_driver.DriverSendbirdChatFragment
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.car.zofeur.fragment.camera.CameraFragment
import java.util.concurrent.CancellationException
import androidx.navigation.fragment.NavHostFragment

/** Single-argument callbacks for several screens; [branch] selects which one runs. */
class FragmentCallback(private val owner: Any, private val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (branch) {
            0 -> (owner as BusDriverFragment).mapUtil.showPositions()
            1 -> {
                // Only a null item pops the chat fragment off the navigation back stack; a
                // non-null item does nothing.
                if (v as ChurfferItem? == null) {
                    NavHostFragment.findNavController(owner as DriverSendbirdChatFragment).popBackStack()
                }
            }
            // Stores a new mutable copy of the incoming list, so later changes to the caller's
            // list object don't reach the stored value.
            2 -> (owner as InCarFragment).lifecycleRegistry.setValue((v as List<*>).toMutableList())
            3 -> {
                // An empty list becomes one placeholder Passenger with a fixed itemType, so the
                // adapter shows one row instead of none; a null list is never submitted.
                var list = v as List<Passenger>?
                if (list != null && list.isEmpty()) {
                    list = listOf(Passenger(itemType = 2131427328))
                }
                if (list != null) {
                    (owner as InCarPassengerAdapter).submitList(list)
                }
            }
            4 -> {
                // A string such as "3" is parsed to position 3, which both calls below receive.
                val s = v as String?
                if (s != null) {
                    // Nothing happens when toIntOrNull gives null.
                    s.toIntOrNull()?.let {
                        val pos = it.toInt()
                        val frag = owner as CameraFragment
                        frag.ext.d.f(pos)
                        (frag.ext.c.value as y.N_2?)?.F(pos)
                    }
                }
            }
            else -> {
                // A null throwable counts as success, and the check then throws
                // IllegalArgumentException unless fut.X already reports isDone.
                val thr = v as Throwable?
                val fut = owner as z1.k_2
                if (thr == null) {
                    if (!fut.X.isDone) throw IllegalArgumentException("Failed requirement.".toString())
                } else {
                    // A CancellationException cancels with true; any other throwable goes to k,
                    // unwrapped to its cause when it has one.
                    if (thr is CancellationException) fut.X.cancel(true)
                    else fut.X.k(thr.cause ?: thr)
                }
            }
        }
    }
}
