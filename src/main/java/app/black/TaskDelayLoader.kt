package app.black

import app.booking.chat.IndexedFlow
import app.chat.PairTextLambda
import app.booking.chat.ResultPairLambda
import app.video.flow.MediaSelectionTransform
import com.car.zofeur.fragment.black.TaskDelayViewModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** Combines the stored delay options with the selected reason and time and collects the result. */
class TaskDelayLoader(private val model: TaskDelayViewModel) {
    suspend fun load() {
        // distinctUntilChanged keeps a repeated stored value from re-running the combines below.
        val reasonOptions = IndexedFlow(model.utilDao.getValueFlow(ConstantKeys.taskDelayReason), 9).distinctUntilChanged()
        val timeOptions = IndexedFlow(model.utilDao.getValueFlow(ConstantKeys.taskTimeDelay), 10).distinctUntilChanged()
        val options = combine(reasonOptions, timeOptions, PairTextLambda(17)::invoke)
        val withReason = combine(options, model.delayReason, MediaSelectionTransform(4)::invoke)
        val withTime = combine(withReason, model.delayTime, ResultPairLambda(6, model)::invoke)
        // collectLatest cancels a collector still running once a newer combination of options,
        // reason and time arrives.
        withTime.collectLatest(DelayListCollector(model)::invoke)
    }
}
