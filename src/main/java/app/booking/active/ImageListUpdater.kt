/*
 * Replaces the model's images and shows them with one empty ImageItem appended to a copy, which
 * leaves newList unchanged.
 */
package app.booking.active

import com.car.zofeur.data.ImageItem
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel

class ImageListUpdater(
      private val model: ImageSketchUploadModel
) {

      suspend fun update(newList: List<ImageItem>) {
            model.images = newList
            model.imageList.value = newList.toMutableList().also { list ->
                  list.add(ImageItem())
            }
      }
}
