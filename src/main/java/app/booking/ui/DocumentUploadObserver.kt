/*
 * type decides how a value is read. For type 0 the value is a nullable ActiveRequestBooking, and a
 * null calls onBookingMissing. For any other type the value is an ImageItem list passed to
 * uploadModel.setImages.
 */
package app.booking.ui

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ImageItem

class DocumentUploadObserver(private val fragment: DocumentUploadFragment, private val type: Int):
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as ActiveRequestBooking?
                if(value == null){
                    fragment.onBookingMissing()
                }
            }

            else -> {
                value as List<ImageItem>
                fragment.uploadModel.setImages(value)
            }
        }

    }
}
