/*
 * Copies each emitted value into a new ArrayList, with null becoming empty, and submits it only
 * when its toString differs from the current list's.
 */
package adapter

import com.car.zofeur.data.RentalAgreementDocument
import java.util.ArrayList

class ListSubmitCollector(private val adapter: RentalAgreementAdapter) {
    suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val uiList: ArrayList<RentalAgreementDocument> = (value as List<RentalAgreementDocument>?)?.let { ArrayList(it) } ?: arrayListOf()
        if (adapter.currentList.toString() != uiList.toString()) adapter.submitList(uiList)
    }
}
