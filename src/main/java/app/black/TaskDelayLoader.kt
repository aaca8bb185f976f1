package app.black

import com.google.gson.Gson
import com.car.zofeur.fragment.black.TaskDelayViewModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** Combines the stored delay options with the selected reason and time and collects the result. */
class TaskDelayLoader(private val model: TaskDelayViewModel) {
    suspend fun load() {
        // distinctUntilChanged keeps a repeated stored value from re-running the combines below.
        val reasonOptions = model.utilDao.getValueFlow(ConstantKeys.TaskDelayReason).distinctUntilChanged()
        val timeOptions = model.utilDao.getValueFlow(ConstantKeys.TaskTimeDelay).distinctUntilChanged()
        val options = combine(reasonOptions, timeOptions) { reasons, times -> Pair(reasons, times) }
        val withReason = combine(options, model.delayReason) { pair, reason -> Pair(pair, reason) }
        val withTime = combine(withReason, model.delayTime) { pair, _ -> delayItems(pair.first.first, pair.first.second, pair.second) }
        // collectLatest cancels a collector still running once a newer combination of options,
        // reason and time arrives.
        withTime.collectLatest(DelayListCollector(model)::invoke)
    }

    /** Reason heading and rows (the "other" text row after them when chosen), then the time heading and the time rows (chosen into delayTime). */
    private fun delayItems(reasons: String?, times: String?, reason: String?): List<LabelKey> {
        val list = ArrayList<LabelKey>()
        val reasonList = reasons?.let { Gson().fromJson(it, Array<String>::class.java) }.orEmpty()
        val timeList = times?.let { Gson().fromJson(it, Array<String>::class.java) }.orEmpty()
        list.add(LabelKey(0, 0, "Report a delay"))
        reasonList.forEachIndexed { i, label -> list.add(LabelKey(i + 1, 1, label)) }
        if (reason != null && reason.equals("other", true)) list.add(LabelKey(reasonList.size + 1, 4))
        list.add(LabelKey(list.size, 0, "Estimated delay time"))
        timeList.forEach { list.add(LabelKey(list.size, 2, it)) }
        return list
    }
}
