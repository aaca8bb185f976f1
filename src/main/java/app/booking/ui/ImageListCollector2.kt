package app.booking.ui

import kotlinx.coroutines.flow.collectLatest
/**
 * Collects the upload model's image list and hands each value to
 * [ImageListCollector].
 */
class ImageListCollector2(
    private val adapter: ImageGridAdapter,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Read through the adapter on every run, so it always follows that adapter's uploadModel.
        val imageItems = adapter.uploadModel.imageList
        imageItems.collectLatest(ImageListCollector(adapter))
    }
}
