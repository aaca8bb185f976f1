/*
 * Acts as a callback that takes a side name and does one of two things, depending on caseIndex.
 * When caseIndex is zero, it saves the image under that side name through the fragment's
 * imageUploadModel. It then selects the first side in imageGroup that still has no images and
 * scrolls the gallery to it.
 */
package app.booking.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.car.zofeur.data.ImageItem
import com.car.zofeur.fragment.booking.BookingImageFragment
import com.car.zofeur.view.CustomToolbar

class BookingImageCallback(
    private val fragment: BookingImageFragment,
    private val caseIndex: Int
) : Function1<String, Unit> {

    /**
     * Any nonzero caseIndex only retitles the toolbar; no image is saved and the gallery does not
     * move.
     */
    override fun invoke(sideName: String) {
        if (caseIndex != 0) {
            val binding = fragment.binding
            val toolbarApp = binding.toolbarLayout.toolbarApp as CustomToolbar
            toolbarApp.title = sideName
            return
        }

        fragment.imageUploadModel.saveImage(fragment, name = sideName)

        val imageGroup = fragment.imageUploadModel.imageGroup.value
        if (imageGroup != null) {
            // The cast throws ClassCastException if any group element is not an ImageItem, so
            // imageNames keeps the group's order and indices.
            val imageNames = imageGroup.map { (it as ImageItem).imageName }
            var i = 0
            while (i < imageNames.size) {
                val string = imageNames[i]
                // Scroll to the first side that has no image yet
                if (fragment.imageUploadModel.imageList(string).isEmpty()) {
                    fragment.imageUploadModel.imageSideName.value = string
                    val binding = fragment.binding
                    val layoutManager = binding.bookingGalleryList.layoutManager
                    val linearLayoutManager = layoutManager as LinearLayoutManager
                    val binding2 = fragment.binding
                    // The offset is half the list's width, so item i starts mid-list. For example,
                    // a width of 1080 px scrolls with an offset of 540.
                    val firstVisiblePosition = binding2.bookingGalleryList.width / 2
                    linearLayoutManager.scrollToPositionWithOffset(i, firstVisiblePosition)
                    // Only the first empty side is handled. If every side already has images,
                    // nothing is selected or scrolled.
                    return
                }
                i++
            }
        }
    }
}
