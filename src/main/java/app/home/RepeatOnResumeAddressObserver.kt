package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.fragment.home.ProfileMapFragment
import kotlinx.coroutines.CoroutineScope

class RepeatOnResumeAddressObserver(private val fragment: ProfileMapFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = CombineAddressMapCollector(fragment)
        // Runs the address-and-map collection through repeatOnLifecycle(STARTED), with this fragment passed in.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, collector::invoke)
    }
}
