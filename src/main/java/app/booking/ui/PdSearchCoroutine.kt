/*
 * Suspending block for a NeedBusDialog. It shows loading, asks pdFindUtils for a driver with the
 * dialog's endShift, its pdValue and the view, and passes each emitted response to a
 * PdRequestResultHandler, which hides the loading.
 */
package app.booking.ui

import android.view.View
import com.car.zofeur.fragment.booking.NeedBusDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import loading.LoadingDialogs

internal class PdSearchCoroutine(
    private val dialog: NeedBusDialog,
    private val view: View
) {

    /**
     * With collectLatest, a newer response cancels a handler call that is still suspended, so only
     * the latest response's handling is sure to finish.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        LoadingDialogs.showLoading(dialog, true)
        // A null result skips collectLatest entirely, so no handler runs.
        dialog.pdFindUtils.needDriverFromSearchPd(
            z = dialog.endShift,
            s = dialog.pdValue,
            view = view
        )?.let { result ->
            result.collectLatest(PdRequestResultHandler(dialog)::invoke)
        }
    }
}
