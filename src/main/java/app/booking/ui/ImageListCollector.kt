/*
 * Each emission submits the model's current image list, not the emitted value.
 */
package app.booking.ui

class ImageListCollector(
    private val adapter: ImageGridAdapter
) : suspend (List<*>?) -> Unit {

    override suspend fun invoke(value: List<*>?) {
        adapter.submitList(adapter.uploadModel.imageList.value)
    }
}
