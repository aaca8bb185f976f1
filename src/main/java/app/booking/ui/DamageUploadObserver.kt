package app.booking.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.fragment.booking.DamageFragment
import kotlinx.coroutines.CoroutineScope

internal class DamageUploadObserver(
    private val fragment: DamageFragment
) {

    /**
     * Each call builds a fresh DamageUploadCollector for this fragment and passes it to repeatOnLifecycle(STARTED).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, DamageUploadCollector(fragment)::invoke)
    }
}
