/*
 * Picks the entry list the agreement form shows from saved strings and the active booking; service
 * type "2" gets the belonging entry filled with those strings.
 */
package app.booking.active

import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.fragment.booking.model.AgreementFormModel

class AgreementInputLoader(
    private val formModel: AgreementFormModel
) {
    operator fun invoke(activeBooking: Pair<Array<String>?, ActiveRequestBooking?>) {
        activeBooking.second?: return
        // Service type "2" fills the belonging item with the saved entries
        if(activeBooking.second?.vendorServiceType == "2"){

            var belonging = formModel.belongList.find { it.textKey == APIKEYS.BELONGING_ITEM } ?: return

            // Saved strings become text-only children, so ["Bag", "Phone"] gives two; a null array
            // gives none.
            val items = activeBooking.first?.map { AgreementInput(text = it) }?: arrayListOf()
            belonging.inputList = items
            // Assigns a new copy of belongList, which holds the entry changed in place just above.
            formModel.inputList.value = ArrayList(formModel.belongList)
        } else {
            formModel.inputList.value = formModel.simpleList
        }
    }
}
