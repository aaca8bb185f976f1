package app.home

import androidx.lifecycle.q0_2
import com.car.zofeur.fragment.home.ProfileMapFragment
import kotlinx.coroutines.CoroutineScope

class RepeatOnResumeAddressObserver(private val fragment: ProfileMapFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = CombineAddressMapCollector(fragment)
        // Runs the address-and-map collection through q0_2.m, with this fragment passed in.
        q0_2.m(fragment, collector::invoke)
    }
}
