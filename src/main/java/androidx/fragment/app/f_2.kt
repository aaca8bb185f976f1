package androidx.fragment.app

import android.support.v4.media.session.b_2
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.data.Passenger
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.car.zofeur.server.DataCallBack
import loading.LoadingDialogs

/**
 * Merged response callback, told apart by kind; only kind 4 is written here: the answer of
 * driver/remove-driver sent from InCarFragment (LocationServiceEntryPoint case 1).
 */
class f_2(val target: Any?, val list: Any?, val address: Any?, val item: Any?, val kind: Int) : DataCallBack<Any?> {

    override fun formatResponse(response: Any?) {
        val fragment = target as InCarFragment
        val dataa = response as ServerDataa<*>
        LoadingDialogs.hide(fragment)
        if (!dataa.isSuccess()) {
            b_2.r(fragment, dataa)
            return
        }
        when (kind) {
            // The dropped passenger leaves the in-car list; the address answer is not observed again.
            4 -> {
                (address as MutableLiveData<*>).removeObservers(fragment)
                fragment.lifecycleRegistry.setValue((list as List<*>).filter { (it as Passenger?)?.id != (item as Passenger).id }.toMutableList())
            }
        }
    }
}
