/*
 * Feeds the stored video-language preference into LanguageSelectionCollector so the spinner
 * follows it.
 */
package app.video.flow

import com.car.zofeur.data.getPrefFlow
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class LanguagePreferenceCollector(val adapter: LanguageAdapter) {

    /**
     * Collects the language preference from storage and updates the selector.
     */
    suspend fun collect() {
        val selectedLang = adapter.fragment.getPrefFlow(ConstantKeys.VideoLanguageSelected)
        // Null preference values are dropped, and collectLatest cancels an unfinished selection
        // update when a newer value arrives.
        selectedLang.filterNotNull().collectLatest(LanguageSelectionCollector(adapter)::collect)
    }
}
