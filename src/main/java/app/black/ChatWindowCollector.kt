package app.black

import com.car.zofeur.fragment.black.TaskChatViewModel
import kotlinx.coroutines.CoroutineScope

/** Mirrors the app's window status into the task chat's windowStatus. */
class ChatWindowCollector(private val viewModel: TaskChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.controller.windowStatusFlow.collect { viewModel.windowStatus.value = it }
    }
}
