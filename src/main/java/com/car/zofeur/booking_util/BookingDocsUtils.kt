/*
 * Uploads rental agreement document images that are stored locally and not yet marked uploaded,
 * one booking and one document number per call. The init block combines a toggle flow, the
 * document table flow and the active booking, and on each emission calls uploadImages unless the
 * previous upload job is still running. uploadImages prefers the active booking's documents,
 * builds multipart parts from front and back image paths and hands them to the repository.
 * handleUploadResult then marks that batch uploaded in the database, so later emissions move on to
 * the remaining documents.
 */
package com.car.zofeur.booking_util

import android.content.Context
import com.car.zofeur.data.RentalAgreementDocument
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.getPreferenceLike
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils.getImage
import com.car.zofeur.util.DataUtils.isRunning
import com.car.zofeur.util.DataUtils.toRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class BookingDocsUtils(val context: Context, val api: ApiRepository, val syncData: SyncData, val database: AppDatabase) {

    val activeBooking = syncData.activeBooking
    val bookingUtils = syncData.bookingUtils
    val utilDao = database.utilDAO()
    val bookingUtilDao = database.bookingUtilityDao()

    /**
     * Handle of the current upload, checked in init so a new upload is not started while one is
     * running.
     */
    private var uploadAPI: Job? = null
    private var signAPI: Job? = null

    // Helper to update upload status of image list and save in db
    fun updateUploadStatus(imageList: List<RentalAgreementDocument>) {
        // Sets the flag on each entity in place and saves each one separately.
        imageList.forEach {
            it.uploadStatus = true
            bookingUtilDao.updateAgreementDocument(it)
        }
    }

    // Helper to handle upload result
    private fun handleUploadResult(
        imageList: List<RentalAgreementDocument>,
        result: ServerDataa<*>
    ) {
        // Status 420 is handled like success, so those documents are marked uploaded and are not
        // sent again.
        if (result.isSuccess() || result.statusCode == 420)
            updateUploadStatus(imageList)
    }


    // Function to upload images
    fun uploadImages() {
        val activeBooking = activeBooking.value

        // Sorting by a boolean descending puts true first, so the active booking's documents lead
        // and the rest keep their order.
        val imageList = bookingUtilDao.bookingAgreementDocuments()
            .filter { !it.uploadStatus } // Filter images that are not uploaded
            .sortedByDescending { activeBooking != null && it.bookingId == activeBooking.id } // Order images with the active booking's first
            .toMutableList()

        // If no preference exists for the toggle key with the active booking id appended, for
        // example a key ending in "_15" for booking 15, that booking's documents are held back
        // this round.
        if (activeBooking != null && context.getPreferenceLike(
                ConstantKeys.RenatAgreementDocumentsToggle + "_${activeBooking.id}"
            ) == null
        ) {
            imageList.removeAll { it.bookingId == activeBooking.id }
        }
        if (imageList.isEmpty())
            return

        val groupedImages = imageList.groupBy { it.bookingId }

        // groupBy keeps first-appearance order. When the active booking's group was removed, or
        // there is no booking (key 0), the first remaining booking's group is used.
        val images =
            groupedImages[activeBooking?.id ?: 0] ?: groupedImages[groupedImages.keys.toList().first()]

        // Only the first document-number group is sent per call. The other groups wait for a later
        // trigger.
        images?.takeIf { it.isNotEmpty() }?.let { img ->
            img.groupBy { it.documentNumber }.takeIf { it.isNotEmpty() }
                ?.entries?.firstOrNull()?.let { grouped ->
                    val imageList = grouped.value

                    imageList.firstOrNull()?.bookingId?.toString()?.let { bookingId ->
                        val imageParts = mutableListOf<MultipartBody.Part?>()

                        // Each document adds up to two parts, front then back. Null URLs are
                        // skipped.
                        imageList.forEach { doc ->
                            if (doc.frontDocumentUrl != null) imageParts.add(
                                doc.frontDocumentUrl?.getImage("documents[agreement][front_side]")
                            )
                            if (doc.backDocumentUrl != null) imageParts.add(
                                doc.backDocumentUrl?.getImage("documents[agreement][back_side]")
                            )
                        }

                        // Upload images to the server
                        uploadAPI = api.uploadRentalDocuments(
                            imageParts.toTypedArray(),
                            bookingId.toRequestBody(), // bookingId
                            grouped.key.toString().toRequestBody(), // documentNumber
                            { handleUploadResult(imageList, it) }
                        )
                    }
                }
        }
    }

    init {
        CoroutineScope(Dispatchers.IO).launch {
            utilDao.rentalAgreementToggle(ConstantKeys.RenatAgreementDocumentsToggle).filterNotNull()
                .combine(bookingUtilDao.bookingAgreementDocumentsFlow()) { toggle, documents ->
                    toggle to documents
                }
                .combine(activeBooking) { pair, booking ->
                    pair to booking
                }
                .collectLatest {
                    // Runs on every combined emission, such as a document row changing after an
                    // upload, so pending groups are sent one after another.
                    if (!isRunning(uploadAPI)) uploadImages()
                }
        }
    }
}
