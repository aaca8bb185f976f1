/*
 * Ignores the location it is given and only asks the view model for nextPick.
 */
package app.black

import android.location.Location
import com.car.zofeur.fragment.black.ActiveTaskViewModel

class NextPickCollector(private val viewModel: ActiveTaskViewModel) {
    suspend operator fun invoke(value: Location?) {
        viewModel.nextPick()

    }

}
