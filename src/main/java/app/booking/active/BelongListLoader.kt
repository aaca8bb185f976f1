/*
 * Keeps the agreement form's shown entries in step with the saved belonging list and the booking,
 * rerunning AgreementInputLoader on each combined value until collection is cancelled.
 */
package app.booking.active

import app.booking.chat.IndexedFlow
import app.booking.chat.ResultPairLambda
import com.car.zofeur.fragment.booking.model.AgreementFormModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class BelongListLoader(
    private val formModel: AgreementFormModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var belongListList =
            IndexedFlow(formModel.utilDao.getPreferenceFlow(ConstantKeys.BelongList), 11)

         // combine emits once both sources have a value and again on every later change of either.
         combine(belongListList,
            formModel.booking, ResultPairLambda(3, null, 19)).collectLatest {
                 AgreementInputLoader(formModel)(it)
        }
    }
}
