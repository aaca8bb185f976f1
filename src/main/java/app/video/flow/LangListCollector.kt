package app.video.flow

import com.car.zofeur.fragment.video.MediaViewModel

/** Publishes the available video languages to [MediaViewModel.langList]. */
class LangListCollector(private val viewModel: MediaViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(value: List<String>) {
        // Each emission replaces the whole list.
        viewModel.langList.value = value
    }
}
