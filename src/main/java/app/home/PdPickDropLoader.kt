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
