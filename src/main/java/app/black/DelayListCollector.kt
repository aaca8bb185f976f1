/*
 * Writes each collected delay list into the view model's delayList state, replacing the previous
 * list.
 */
package app.black

import com.car.zofeur.fragment.black.TaskDelayViewModel

class DelayListCollector(
    private val viewModel: TaskDelayViewModel
) {
    suspend operator fun invoke(value: List<LabelKey>) {
        viewModel.delayList.value = value
    }
}
