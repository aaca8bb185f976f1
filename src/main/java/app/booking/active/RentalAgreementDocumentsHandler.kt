/*
 * Turns the active booking's agreement documents into the row list for the view. It publishes the
 * raw list, derives completeness from the booking's agreement checks, may append an empty next
 * page, inserts a view type 1 page item before each document when there are several, and puts a
 * view type 0 item on top. viewList is replaced only when its string form changes.
 */
package app.booking.active

import com.car.zofeur.data.RentalAgreementDocument
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel
import com.car.zofeur.util.ConstantKeys

/** Handles rental agreement documents to update view list. */
internal class RentalAgreementDocumentsHandler(private val vm: RentalAgreementViewModel) {

    suspend fun handle(docs: List<RentalAgreementDocument>) {
        vm.dataList.value = docs
        var isFrontCheckValid = false

        val documents = docs.toMutableList()
        // With no active booking, only dataList is updated; allDataAdded and viewList keep their
        // values.
        val activeBooking = vm.activeBooking.value ?: return
        activeBooking.rentalAgreementChecks?.apply {
            // a missing check counts as mandatory
            val isFrontMandatory = (if (has(ConstantKeys.AgreementFrontMandatory))
                this[ConstantKeys.AgreementFrontMandatory].asInt else 1) == 1
            val isBackMandatory = (if (has(ConstantKeys.AgreementBackMandatory))
                this[ConstantKeys.AgreementBackMandatory].asInt else 1) == 1
            val pageLimit = if (has(ConstantKeys.AgreementMinPages))
                this[ConstantKeys.AgreementMinPages].asInt else 0
            // Only the first document decides whether another page may be added below.
            isFrontCheckValid =
                documents.firstOrNull()?.isValid(isFrontMandatory, isBackMandatory) == true
            //to check enough images are valid
            vm.allDataAdded.value =
                documents.filter {
                    it.isValid(
                        isFront = isFrontMandatory,
                        isBack = isBackMandatory
                    )
                }.size >= pageLimit
        }
        // This limit is separate from the min-pages check above; when it is null, no page is
        // appended, not even to an empty list.
        val pageLimit = activeBooking.rentalAgreementPages
        if (pageLimit != null) {
            if (documents.isEmpty() || (documents.size < pageLimit && isFrontCheckValid)) //add a new page item while pages are missing and the first page is valid
                // For example, with limit 3 and two documents whose first is valid, a document
                // numbered 3 is appended.
                documents.add(element = RentalAgreementDocument(documentNumber = documents.size + 1))
        }

        if (documents.size > 1) {
            //insert an item of view type 1 for each page
            for (pos in 1..documents.size) {
                // Each page item lands two slots after the previous one, just ahead of the next
                // document; documents A and B of view type 2 become P1, A, P2, B.
                val itemIndex = documents.indexOfLast { it.viewType == 1 }
                val index = if (itemIndex < 0) documents.indexOfFirst { it.viewType == 2 }
                else itemIndex + 2
                documents.add(index = index,
                    element = RentalAgreementDocument(documentNumber = pos).apply { viewType = 1 })
            }
        }
        // Index 0 puts the view type 0 item ahead of all page items and documents.
        documents.add(
            index = 0,
            element = RentalAgreementDocument().apply { viewType = 0 })

        // If the new list has the same text as the current one, the observed value is left
        // untouched and observers are not re-notified.
        if (vm.viewList.value.toString() != documents.toString()) {
            vm.viewList.value = documents
        }

    }
}
