/*
 * Collects what a booking screen needs: DAO handles from the database, the active driver, the chat
 * session's current user, a pending-item map and a start timestamp. It also holds pollingJob, a
 * cold flow that PollingLoop drives only while it is collected and the fragment stays added.
 */
package app.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.LoginData
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.PdDao
import com.car.zofeur.database.TaskListDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class BookingViewModel(  val fragment: Fragment, val bookingUtils: BookingUtils, appDatabase: AppDatabase, sendBirdController: ChatSessionManager, val loginData: LoginData) {
    val logDao = appDatabase.logDAO()
    val pdDao: PdDao = appDatabase.pdDao()
    val taskListDao: TaskListDao = appDatabase.taskListDao()
    val bookingDao = appDatabase.bookingDao()
    val activeDriver = bookingUtils.getActiveDriver()

    init {
        bookingUtils.getActiveBooking()
    }

    val connectionState = sendBirdController.currentUser
    @JvmField val pendingItems = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val startTime: MutableStateFlow<Long?> = MutableStateFlow(System.currentTimeMillis());
    val pollingJob = flow(PollingLoop(this))
    
    init {
        // Placed after every property, so the launched block sees them all initialised;
        // lifecycleScope cancels it when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(block = LifecycleStartLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
