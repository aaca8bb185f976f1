/*
 * Backs the rental agreement documents screen. Each document page of the active booking is a Room
 * row, keyed by booking id and page number, that holds a front and a back image URL. The init
 * block follows the active booking and passes each emitted row list to a handler. For camera
 * capture, `cameraDocument` is set first; `setDocumentImage` then stores the returned URL on that
 * page and side and clears it. `uploadDocs` shows a dialog when `dataList` is empty, and otherwise
 * `updateToggle` saves a preference for the booking and raises the upload flag.
 */
package com.car.zofeur.fragment.booking.model

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.RentalAgreementDocument
import com.car.zofeur.data.RentalAgreementDocument as RentalAgreementViewList
import com.car.zofeur.data.loginUser
import com.car.zofeur.data.updatePreference
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import app.support2.AppUtils
import androidx.navigation.Navigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.booking.active.RentalAgreementDocumentsHandler
import kotlinx.coroutines.launch
import com.car.zofeur.R

class RentalAgreementViewModel(
    val state: SavedStateHandle,
    val apiRepository: ApiRepository,
    var bookingUtils: BookingUtils
) : ViewModel() {
    val activeBooking = bookingUtils.activeBooking
    val utilDao = bookingUtils.bookingUtilDao
    val viewList = MutableStateFlow<List<RentalAgreementViewList>?>(null)
    val dataList = MutableStateFlow<List<RentalAgreementDocument?>?>(null)

    /**
     * A side other than `front`, including null, is treated as the back side by `addDocument` and
     * `removeDocument`.
     */
    val front = "front_side"
    val back = "back_side"
    val allDataAdded = MutableStateFlow(false)

    init {
        // Keeps the stored agreement documents of the active booking in sync
        viewModelScope.launch {
            // `collectLatest` stops the previous booking's document stream when the booking
            // changes, and a null booking collects nothing.
            activeBooking.collectLatest { booking ->
                booking?.let { utilDao.bookingAgreementDocumentsFlow(it.id).collect { RentalAgreementDocumentsHandler(this@RentalAgreementViewModel).handle(it) } }
            }
        }
    }

    fun addDocument(
        url: String,
        id: Int,
        side: String?,
    ) {
        // Returns without storing anything if there is no active booking or no logged-in user.
        val booking = activeBooking.value ?: return
        val loginUser = bookingUtils.context.loginUser() ?: return
        val isFront = side == front
        var detail = utilDao.bookingAgreementDocuments(booking.id, id)
        if (detail == null) detail = RentalAgreementDocument(
            bookingId = booking.id,
            frontDocumentUrl = if (isFront) url else null,
            backDocumentUrl = if (!isFront) url else null,
            documentNumber = id,
            driverId = loginUser.driverId
        )
        // For an existing row only the chosen side is replaced, and the other side's URL is kept.
        if (isFront) detail.frontDocumentUrl = url else detail.backDocumentUrl =
            url
        // A side added to a page already sent sends the page again (BookingDocsUtils sends rows not yet uploaded).
        detail.uploadStatus = false
        // The update runs first, and a result of 0 means no stored row, so the row is inserted.
        // Example: the first photo of page 3 gets 0 and is added, and a later back photo gets 1.
        val result = utilDao.updateAgreementDocument(detail)
        if (result == 0) utilDao.addAgreementDocument(detail)
    }

    fun removeDocument(
        item: RentalAgreementDocument?,
        side: String?,
    ) {
        // Works on a copy so the caller's item is not changed. The `return` inside `apply` leaves
        // `removeDocument` entirely.
        item?.copy()?.apply {
            val isFront = side == front
            frontDocumentUrl = if (isFront) null else frontDocumentUrl
            backDocumentUrl = if (isFront) backDocumentUrl else null
            val booking = activeBooking.value ?: return
            // Example: removing the front of a page whose back is already null deletes the row and
            // updates the page; otherwise the row is saved with the remaining side.
            if (frontDocumentUrl == null && backDocumentUrl == null)
            {
                utilDao.removeAgreementDocument(booking.id, documentNumber)
                utilDao.updateDocumentPage(booking.id, documentNumber)
            }
            else
            {
                utilDao.updateAgreementDocument(this)
            }
        }
    }

    fun updateToggle(){

        val booking = activeBooking.value ?: return

        // The key includes the booking id, so each booking keeps its own flag.
        updatePreference(
            bookingUtils.context,
            "${ConstantKeys.RenatAgreementDocumentsToggle}_${booking.id}",
            booking.id.toString(),
            true
        )
        // The documents go up from Room in the background (BookingDocsUtils); the page is done.
        setRentalAgreementDocumentImageUpload(true)
    }

    fun uploadDocs(
        view: View?
    ) {
        // Does nothing when no view is given.
        if (view != null) {
            val controller = Navigation.findNavController(view)
            val value = dataList.value
            // A null or empty list shows the dialog and leaves the toggle unset.
            if (value.isNullOrEmpty())
                with(AppUtils) { androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).showDialogFragment(
                    R.string.agreement_missing_title,
                    R.string.agreement_missing_message,
                    R.string.agreement_missing_message,
                    R.string.ok
                ) }
            else updateToggle()

        }
    }

    /** Image handed back by the camera or the image viewer for the document being edited. */
    val documentImage = MutableStateFlow<String?>(null)
    val rentalAgreementDocumentImageUpload = MutableStateFlow(false)

    /** The page number and side the camera was opened for; the image it hands back is stored there. */
    var cameraDocument: Pair<Int, String?>? = null

    fun setDocumentImage(url: String) {
        documentImage.value = url
        // With no `cameraDocument` only `documentImage` is set. Clearing it keeps a later image
        // from landing on the same page.
        cameraDocument?.let { addDocument(url, it.first, it.second) }
        cameraDocument = null
    }

    fun setRentalAgreementDocumentImageUpload(uploaded: Boolean) {
        rentalAgreementDocumentImageUpload.value = uploaded
    }

    /**
     * Resets only `documentImage` and leaves `cameraDocument` as it is.
     */
    fun clear() {
        documentImage.value = null
    }
}
