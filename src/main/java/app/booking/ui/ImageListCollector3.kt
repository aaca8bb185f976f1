/*
 * Stores a new image list in the model, then publishes it to imageList with one blank ImageItem
 * appended, so three images give four entries.
 */
package app.booking.ui

import com.car.zofeur.data.ImageItem
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel

class ImageListCollector3(private val model: ImageSketchOverviewViewModel) : suspend (List<ImageItem>) -> Unit {
    override suspend fun invoke(images: List<ImageItem>) {
        val list = images
        model.setImages(list)
        // trailing empty item for adding a new image
        val newList = list.toMutableList()
        newList.add(ImageItem())
        model.imageList.value = newList
    }
}
