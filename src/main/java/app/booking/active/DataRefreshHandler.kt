/*
 * Refreshes the view model's data on each emission and ignores the emitted value itself.
 */
package app.booking.active

import com.car.zofeur.fragment.booking.model.RequestViewModel

internal class DataRefreshHandler(private val viewModel: RequestViewModel) {

    suspend fun invoke(pair: Any?) {
        viewModel.setData()
    }
}
