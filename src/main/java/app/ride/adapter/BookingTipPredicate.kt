/*
 * Gathers shared lambdas for BookingTips lists. Three of them make the same check, whether a row
 * carries the loader view type. The fourth turns optional JSON text into a JsonObject.
 */
package app.ride.adapter

import com.car.zofeur.data.BookingTips
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject

// 2131427330 is the view type of the loader row
object BookingTipPredicate {
    val IS_LOADER: (BookingTips) -> Boolean = {
        it.itemType == 2131427330
    }

    val IS_LOADER_ROW: (BookingTips) -> Boolean = {
        it.itemType == 2131427330
    }

    /**
     * A null string gives a new empty JsonObject, so callers never get null back. Non-null text is
     * handed to DataUtils.toJSONOBject.
     */
    val TO_JSON_OBJECT: (String?) -> JsonObject = {
        it?.let { json -> DataUtils.toJSONOBject(json) } ?: JsonObject()
    }

    val IS_LOADER_ITEM: (BookingTips) -> Boolean = {
        it.itemType == 2131427330
    }
}
