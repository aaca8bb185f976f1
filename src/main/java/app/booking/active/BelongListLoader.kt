package app.booking.active

import app.booking.chat.IndexedFlow
import app.booking.chat.ResultPairLambda
import com.car.zofeur.fragment.booking.model.AgreementFormModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.CoroutineScope
import l9.D_2
import l9.g

class BelongListLoader(
    private val formModel: AgreementFormModel
) {
    /**
     * scope is unused; input comes from the belongList preference and formModel.booking.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        var belongListList =
            IndexedFlow(formModel.utilDao.getPreferenceFlow(ConstantKeys.BelongList), 11)

         D_2(belongListList,
            formModel.booking, ResultPairLambda(3, null, 19)).g {
                 AgreementInputLoader(formModel)(it)
        }
    }
}
