/*
 * Mirrors each emitted task list into the view model's allTasks state flow, replacing its previous
 * value rather than appending to it.
 */
package app.black

import com.car.zofeur.fragment.black.BlackHomeViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AllTasksCollector(private val viewModel: BlackHomeViewModel) : suspend (List<*>) -> Unit {

    override suspend fun invoke(taskList: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val allTasks = viewModel.allTasks as MutableStateFlow<List<*>>
        allTasks.value = taskList
    }
}
