package app.booking.active

import com.car.zofeur.fragment.booking.model.ImageUploadModel

/** Updates the image notes when a new image is set. */
internal class SaveImageNotes(
    private val vm: ImageUploadModel,
    private val imageId: String
) {
    suspend fun run() {
        val newImage = vm.newImage.value
        // Without a new image nothing is saved, and the image is read once per call.
        if (newImage != null) {
            vm.bookingImageUtils.updateImageNotes(imageId, newImage, vm.imageSideName.value!!)
        }
    }
}
