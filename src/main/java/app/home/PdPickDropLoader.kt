package app.home

import app.vallarix.LocationItem
import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdPickDropLoader(
    private val item: LocationItem,
    private val viewModel: SearchPdPickDropViewModel
) {
    suspend fun load() {
        // Runs the search on the IO dispatcher so the caller's thread is not blocked during the
        // lookup.
        withContext(Dispatchers.IO) {
            pdPickDropSearch(item, viewModel)
        }
    }
}

/**
 * Resolves a chosen search row to a position (its own coordinates, else the geocoded title or
 * place id) and makes it the screen's location.
 */
fun pdPickDropSearch(item: LocationItem, viewModel: SearchPdPickDropViewModel) {
    val latLng = item.toLatLng() ?: viewModel.geocodingUtils.getLatLong(item.title ?: item.subtitle, item.id) ?: return
    viewModel.setLocation(item.subtitle ?: item.title ?: "", latLng)
}
