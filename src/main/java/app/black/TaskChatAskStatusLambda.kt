/*
 * Resets through AskStatusReset on each askStatus emission; collectLatest cancels an unfinished
 * reset when a newer value arrives.
 */
package app.black

import com.car.zofeur.fragment.black.TaskChatViewModel
import kotlinx.coroutines.flow.collectLatest

class TaskChatAskStatusLambda(val viewModel: TaskChatViewModel) {

	suspend operator fun invoke() {
        val collector = AskStatusReset(viewModel)
        viewModel.askStatus.collectLatest { collector.reset() }
    }

}
