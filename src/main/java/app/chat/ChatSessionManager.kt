/*
 * Keeps a chat session in step with the app's login data, the stored "android" config, and the
 * window and internet state. reload merges those sources with isLoggedIn and currentUser, and
 * calls connectSession each time the merged value changes. connectSession takes the credential out
 * of the config. Depending on isActive, isLoggedIn, currentUser and lastSessionKey, it then does
 * one of four things: starts a throttled init with that credential, starts a connect for the login
 * user's identity, passes the FCM token and profile on for a user that already matches, or
 * disconnects through connectChat. lastSessionKey, lastConnectMillis and isFirstSync carry state
 * between calls, so a key change disconnects first and init attempts are spaced apart.
 */
package app.chat

import android.content.Context
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.WindowUiData
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.LogDao
import com.car.zofeur.database.PdDao
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.VibrationUtils
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import app.telnevel.sync.PdRequestSync as PdUtil
import com.sendbird.android.LogLevel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.push.PushTokenType
import com.sendbird.android.SendbirdChat

class ChatSessionManager(
    val context: Context,
    appDatabase: AppDatabase,
    metaDataUtils: MetaDataUtils,
    val syncData: SyncData,
    bookingUtils: BookingUtils,
    pdUtil: PdUtil,
    val loginData: LoginData,
    val vibrationUtils: VibrationUtils,
    val windowUiData: WindowUiData
) {
    val windowStatusFlow: StateFlow<Boolean> = syncData.windowStatus; val pdDao: PdDao = pdUtil.pdDao
    val activeBookingFlow: Flow<*> = bookingUtils.activeBookingListFow()
    val pdDetailFlow: Flow<*> = bookingUtils.bookingDao.pdDetailFlow()
    val internetStatusFlow: StateFlow<Boolean?> = syncData.internetStatus; val logDao: LogDao = appDatabase.logDAO()
    val utilDao: UtilDAO = appDatabase.utilDAO(); val memberListFlow: Flow<*> = appDatabase.taskListDao().memberListFlow()
    /**
     * reload puts this value's b into its merged list, and connectSession compares that b with the
     * login user's sendbirdIdentity to decide whether the connected user still matches.
     */
    @JvmField val currentUser: MutableStateFlow<A8.q_2?> = MutableStateFlow(null)
    val channelsLiveData: MutableStateFlow<List<GroupChannel>?> = MutableStateFlow(null)
    init {
        metaDataUtils.metaData
    }
    /**
     * This gates connectChat and the logged-in branch of connectSession, and reload treats any
     * change of it as a reason to run connectSession again.
     */
    @JvmField val isLoggedIn: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val syncState: MutableStateFlow<Any> = MutableStateFlow(emptyMap<String?, Any?>()) // typing state by channel url, as its readers take it
    init {
        MutableStateFlow(emptyList<Nothing>())
    }
    val lastSyncTime: MutableStateFlow<Long?> = MutableStateFlow(System.currentTimeMillis())
    val pendingState: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * This holds the credential used by the last init attempt and stays null until the first one,
     * so the first call never triggers the key-change disconnect.
     */
    var lastSessionKey: String? = null
    var lastConnectMillis = 0L
    val supportedVersions: List<String> = listOf("7.26.4", "5.2.7")
    var isActive = false
    init {
        // Each launch gets its own new CoroutineScope on Dispatchers.IO, so this class keeps no
        // handle that could cancel them.
        CoroutineScope(Dispatchers.IO).launch(block = StartupLoadLambda(this))
        CoroutineScope(Dispatchers.IO).launch(block = ReloadLambda(this))
        System.currentTimeMillis().toString()
    }
    val errorState: MutableStateFlow<String?> = MutableStateFlow(null)

    // Lets the first initialisation run without waiting for the throttle interval
    @JvmField var isFirstSync = true

    /**
     * Syncs the session again whenever the logged-in user, the stored "android" config, the FCM
     * token, the window or internet status, the init state or the connected user changes.
     */
    suspend fun reload() {
        // combine waits until every source has a value, then rebuilds the list on any change. Only
        // currentUser's b enters the list, so other changes to that object alone trigger nothing.
        // distinctUntilChanged drops a list equal to the previous one. The StateFlows here never
        // complete, so this collect keeps suspending and reload does not return while its
        // coroutine lives.
        combine(logDao.userFlow(), utilDao.getPreferenceFlow(ConstantKeys.Android), utilDao.getPreferenceFlow(ConstantKeys.FCMToken),
            windowStatusFlow, internetStatusFlow) { state -> state.toList() }
            .combine(isLoggedIn) { state, loggedIn -> state + loggedIn }
            .combine(currentUser) { state, user -> state + user?.b }
            .distinctUntilChanged().collect { connectSession() }
    }

    /**
     * Does nothing unless isLoggedIn is true. It clears errorState before starting the disconnect
     * that uses ConnectionHandler(this, 1).
     */
    fun connectChat() {
        if (isLoggedIn.value as Boolean) {
            val userHandler = MainDrawerBindingBase(0)
            val chat = U6.n_2.i(true)
            val updateHandler = U6.g_2(userHandler, 1)
            val chatMain = chat.j0
            val sendbirdUser = chatMain.Y.i
            val userManager = chatMain.i0 as H1.m_2
            val command = F7.c_2(sendbirdUser)
            q7.a_2.d((userManager.Y as o7.n_2).f(), command, B2.h(16, userManager, updateHandler))
            errorState.value = null
            val disconnectHandler = ConnectionHandler(this, 1)
            val sendBird = U6.n_2.i(true)
            val disconnectCallback = M7.c_2(disconnectHandler, 1)
            sendBird.f(J7.j_2.NORMAL, disconnectCallback)
        }
    }

    /**
     * This returns at once when the stored "android" preference is absent or its JSON has no
     * SendGirdCredentials key; otherwise each call takes exactly one of the paths below.
     */
    fun connectSession() {
        val user = loginUser(context)
        val buff = context.getPreference(ConstantKeys.Android)?.let { DataUtils.toJSONOBject(it) }
        if (buff == null || !buff.has(ConstantKeys.SendGirdCredentials)) return
        val credential: String? = buff.get(ConstantKeys.SendGirdCredentials).asString
        // Without an active state, a credential and a login user, the code drops to connectChat at
        // the end, which disconnects a logged-in session.
        if (isActive && credential != null && user != null) {
            // This returns while the window status is false, so no connect, profile update or init
            // happens in that state.
            if (!(windowStatusFlow as MutableStateFlow<Boolean>).value!!) return
            val loggedIn = (isLoggedIn as MutableStateFlow<Boolean>).value!!
            val identity = (currentUser as MutableStateFlow<A8.q_2?>).value
            if (loggedIn) {
                val lastKey = lastSessionKey
                // Only a logged-in session whose credential equals the last init's reaches the
                // user checks below; every other case falls through to the init step.
                if (lastKey != null && lastKey == credential) {
                    val fcmToken = utilDao.getPreference(ConstantKeys.FCMToken)
                    // When the connected user matches the login user, the code hands over the FCM
                    // token and profile and stops.
                    if (identity != null && user.sendbirdIdentity == identity.b) {
                        if (currentUser.value == null) return
                        if (fcmToken != null) {
                            val pushHandler = U6.h(PushTokenHandler())
                            val chat = U6.n_2.i(true)
                            val tokenType = PushTokenType.GCM
                            val chatMain = chat.j0
                            val sendbirdUser = chatMain.Y.i
                            val userManager = chatMain.i0 as H1.m_2
                            // Without a user object, PENDING with no error is passed to
                            // pushHandler.a in place of the token call.
                            if (sendbirdUser == null) {
                                pushHandler.a(PushTokenRegistrationStatus.PENDING, null)
                            } else {
                                val executor = A.g_2.r("pm_rPT", "newSingleThreadExecutor(\u2026actory(threadNamePrefix))")
                                com.bumptech.glide.c_2.t(executor, T7.b_2(userManager, tokenType, fcmToken, pushHandler, sendbirdUser))
                                executor.shutdown()
                            }
                        }
                        val loginCurrentUser = loginUser(context) ?: return
                        val firstName = loginCurrentUser.firstName
                        val avatarUrl = loginCurrentUser.picture
                        val profileImage: U7.h? = if (avatarUrl == null) null else U7.f_2(avatarUrl)
                        val profileHandler = MainDrawerBindingBase(0)
                        val chat = U6.n_2.i(true)
                        val imageUrl = profileImage?.a() as String?
                        val imageFile = profileImage?.b() as File?
                        val imgPair = android.support.v4.media.session.b_2.f(profileImage?.b() as File?, imageFile, profileImage?.a() as String?, imageUrl)
                        val avatarFile = imgPair.first as File?
                        val savedAvatarUrl = imgPair.second as String?
                        var finalImage: U7.h? = if (avatarFile == null) null else U7.g_2(avatarFile)
                        // A URL from the pair replaces a file-based image, so when both are
                        // present the URL is used.
                        if (savedAvatarUrl != null) {
                            finalImage = U7.f_2(savedAvatarUrl)
                        }

                        val updateHandler = U6.g_2(profileHandler, 0)
                        val chatMain = chat.j0
                        val chatContext = chatMain.Y
                        // A file-based image passes its File; otherwise the URL string, or null
                        // when there is no picture, goes along with the first name.
                        val finalAvat = if (finalImage is U7.g_2) {
                            E7.a_2(firstName, finalImage.a as File, chatContext.i)
                        } else {
                            E7.a_2(firstName, if (finalImage != null) finalImage.a() as String? else null, chatContext.i)
                        }
                        q7.a_2.d(chatContext.f(), finalAvat, B2.h(14, chatMain, updateHandler))
                        return
                    }
                    // When a different user is connected, the code starts a disconnect with
                    // ConnectionHandler(this, 0) and returns without connecting. The connect is
                    // left to a later call that finds currentUser null.
                    if (identity != null) {
                        val disconnectHandler = ConnectionHandler(this, 0)
                        val chat = U6.n_2.i(true)
                        val disconnectCallback = M7.c_2(disconnectHandler, 1)
                        chat.f(J7.j_2.NORMAL, disconnectCallback)
                        return
                    } else if (!(isLoggedIn as MutableStateFlow<Boolean>).value!!) {
                        return
                    }
                    val sessionUser = loginUser(context) ?: return
                    val userId = sessionUser.sendbirdIdentity.toString()
                    val connectHandler = ChannelListHandler(this)
                    val logMessage = A.g_2.l(
                        StringBuilder("-- isInitialized=(").append(SendbirdChat.isInitialized).append(", "),
                        SendbirdChat.isInitialized && U6.n_2.e,
                        ')'
                    )
                    n7.g_2.c(logMessage)
                    // Connecting before a successful init throws here. The exception leaves
                    // connectSession and, when reload made the call, ends that collect.
                    if (!SendbirdChat.isInitialized) {
                        n7.g_2.i("SendbirdChat.init() should be called with returning true prior to connect().")
                        throw RuntimeException("SendbirdChat.init() should be called with returning true prior to connect().")
                    }
                    // An empty identity hands connectHandler to U7.e_2.a instead of making the
                    // call that carries userId and a request id.
                    if (userId.length == 0) {
                        U7.e_2.a(U6.i_2.Y, connectHandler)
                        return
                    } else {
                        val requestId = System.nanoTime().toString()
                        com.bumptech.glide.c_2.u(U6.n_2.c, U6.f_2(
                            connectHandler, userId, null, requestId, 0
                        ))
                        return
                    }
                }
            }
            // A credential change first runs connectChat, which disconnects when logged in, so the
            // old session ends before an init with the new key.
            val lastKey = lastSessionKey
            if (lastKey != null && lastKey != credential) {
                connectChat()
            }
            // The key is stored before the throttle check, so it is recorded even when the init
            // below is skipped.
            lastSessionKey = credential
            // toSeconds truncates: 2999 ms gives 2, which fails the "> 2" test, while 3000 ms
            // gives 3, which passes. After the first sync, inits on this path are therefore at
            // least three seconds apart.
            val toSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastConnectMillis)
            if (isFirstSync || toSeconds > 2L) {
                isFirstSync = false
                lastConnectMillis = System.currentTimeMillis()
                val appContext = context
                val logLevel = LogLevel.WARN
                val dataset = V6.c_2()
                val channelhandler = k7.a_2()
                val initHandler = InitResultHandler(this)
                val instance = U6.n_2.a
                synchronized(U6.n_2::class.java) {
                    // This raises dataset.a to at least 64: a value of 10 becomes 64, while 100
                    // stays 100.
                    val maxCacheSize = Math.max(dataset.a, 64L)
                    val dataset_: V6.c_2
                    // As the logged message says, a CUSTOM clear order without a comparator falls
                    // back to MESSAGE_COLLECTION_ACCESSED_AT.
                    if (dataset.b == V6.b_2.CUSTOM && dataset.c == null) {
                        n7.g_2.s("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.")
                        dataset_ = V6.c_2.a(dataset, maxCacheSize, V6.b_2.MESSAGE_COLLECTION_ACCESSED_AT, 17)
                    } else {
                        dataset_ = V6.c_2.a(dataset, maxCacheSize, null, 29)
                    }
                    val initParams = W7.h(credential, appContext, true, logLevel, false, null, dataset_)
                    initParams.h = channelhandler
                    U6.n_2.h(initParams, initHandler)
                }
            }
            return
        }
        // This line is reached when the state is inactive or the credential or login user is
        // missing; connectChat acts only while isLoggedIn is true.
        connectChat()
    }
}
