package app.chat

import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.CoroutineScope

private class StartupLoadLambda(private val owner: ChatSessionManager)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        val manager = owner
        // The block connects only for a non-null user while the chat client is already
        // initialized.
        val loginUserFlow = manager.userRepository.getLoginUser().startWith {
            if (it != null && manager.chatClient.isInitialized()) {
                manager.connect(it)
            }
        }

        // each step pairs the values collected so far with the next source
        val combine1 = loginUserFlow.combineWith(manager.utilDao.getPreferenceFlow(ConstantKeys.android).distinctValues()) { loginUser, android ->
            loginUser to android
        }.combineWith(manager.appInfo) { previous, appInfo ->
            previous to appInfo
        }.combineWith(manager.userProperty) { previous, userProp ->
            previous to userProp
        }.combineWith(manager.utilDao.getPreferenceFlow(ConstantKeys.FCMToken).distinctValues(), PairTextLambda(1)::invoke)
        .combineWith(manager.networkMonitor.internetStatus) { previous, internet ->
            previous to internet
        }.combineWith(manager.firstLaunch) { previous, firstLaunch ->
            previous to firstLaunch
        }.combineWith(manager.latestMessage) { previous, latestMessage ->
            previous to latestMessage
        }.distinctValues()

        // The state nests one pair level per added source: eight sources give seven levels.
        // onStartupState must unpack it from the outside in, with latestMessage outermost.
        combine1.collectWith { state ->
            manager.onStartupState(state)
        }
    }
}
