package app.booking.ui

import com.car.zofeur.fragment.booking.DamageFragment
import kotlinx.coroutines.CoroutineScope
import l9.L_2

internal class DamageUploadCollector(
    private val fragment: DamageFragment
) {

    /**
     * Hands the fragment's uploadStatus and a new DamageSelectionCollector for the same fragment
     * to L_2.g.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        L_2.g(
            fragment.bookingUtils.uploadStatus,
            DamageSelectionCollector(fragment)::collect
        )
    }
}
