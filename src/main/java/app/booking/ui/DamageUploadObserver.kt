package app.booking.ui

import androidx.lifecycle.q0_2
import com.car.zofeur.fragment.booking.DamageFragment
import kotlinx.coroutines.CoroutineScope

internal class DamageUploadObserver(
    private val fragment: DamageFragment
) {

    /**
     * Each call builds a fresh DamageUploadCollector for this fragment and passes it to q0_2.m.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        q0_2.m(fragment, DamageUploadCollector(fragment)::invoke)
    }
}
