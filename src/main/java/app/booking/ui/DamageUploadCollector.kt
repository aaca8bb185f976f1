package app.booking.ui

import com.car.zofeur.fragment.booking.DamageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DamageUploadCollector(
    private val fragment: DamageFragment
) {

    /**
     * Hands the fragment's uploadStatus and a new DamageSelectionCollector for the same fragment
     * to collectLatest.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.bookingUtils.uploadStatus.collectLatest(
            DamageSelectionCollector(fragment)::collect
        )
    }
}
