package app.video.flow

import com.car.zofeur.fragment.video.MediaViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class MediaListCollector2(val model: MediaViewModel) {

    /**
     * Collects the combined media list and visible item flows,
     * delegating logic to LangListCollector.
     */
    suspend fun collect() {
        // collectLatest cancels a running LangListCollector collection whenever either the list or
        // the visible index emits again.
        combine(
            model.medialList, model.currentVisibleItem
        , LanguageOptionsMapper()::languageOptions)
            .collectLatest(LangListCollector(model))
    }
}
