/*
 * Mutable record of a booking's front and back agreement document URLs, with a check that the
 * required sides are present.
 */
package com.car.zofeur.data

/**
 * file : RentalAgreementDocument.kt
 * desc : Data class for rental agreement document
 */
data class RentalAgreementDocument(

    var bookingId: Int = -1,
    var frontDocumentUrl: String? = null,
    var backDocumentUrl: String? = null,
    var documentNumber: Int = -1,
    var uploadStatus: Boolean = false,
    var driverId: Int = -1

) {
    var viewType: Int = 2

    /**
     * Passes if no side is required; otherwise each required side needs a non-null URL.
     */
    fun isValid(isFront : Boolean, isBack : Boolean): Boolean {
        return (!isFront && !isBack) || when {
            isFront && isBack -> frontDocumentUrl != null && backDocumentUrl != null
            isFront -> frontDocumentUrl != null
            else -> backDocumentUrl != null
        }
    }

    override fun toString(): String {
        // Null URLs print as "null", so the defaults give "2-1_nullnull".
        return "$viewType$documentNumber" + "_" + "$frontDocumentUrl$backDocumentUrl"
    }
}
