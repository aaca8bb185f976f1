package app.video.flow

import com.car.zofeur.data.getPrefFlow
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.collectLatest

class LanguagePreferenceCollector(val adapter: ImageSelectViewHolder) {

    /**
     * Collects the language preference from storage and updates the selector.
     */
    suspend fun collect() {
        val selectedLang = getPrefFlow(adapter.fragment, ConstantKeys.videoLanguageSelected)
        // Each newly stored value re-syncs the spinner, cancelling any unfinished sync.
        selectedLang.collectLatest(LanguageSelectionCollector(adapter)::collect)
    }
}
