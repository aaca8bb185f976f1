package app.booking.ui

/**
 * Collects the upload model's image list and hands each value to
 * [ImageListCollector].
 */
class ImageListCollector2(
    private val adapter: ImageGridAdapter,
) : suspend (i9.C_2) -> Unit {
    override suspend fun invoke(scope: i9.C_2) {
        // Read through the adapter on every run, so it always follows that adapter's uploadModel.
        val imageItems = adapter.uploadModel.imageList
        l9.L_2.g(imageItems, ImageListCollector(adapter))
    }
}
