/*
 * Backs a task chat screen for one task member, keeping the message list, draft text, typing,
 * online and upload state as StateFlows. The init block starts four coroutines that load media
 * settings from the logged-in user, track the chat window, load the chat and set the ask status.
 * Every public method returns at once while taskMember is null and otherwise goes through
 * DriversChannel to fetch, send or upload. apiHit is passed into each fetch and gates scroll
 * paging, and fileLoaderStatus is false only while a file upload waits for its callback.
 */
package com.car.zofeur.fragment.black

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.black.ChatWindowCollector
import app.black.ChatMediaSettingsLoader
import com.sendbird.android.channel.GroupChannel
import app.black.TaskChatAskStatusLambda
import app.black.TaskChatLoader
import app.chat.DriversChannel
import app.chat.ResultCallback
import com.car.zofeur.R
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.TaskMember
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.message.BaseMessage
import android.util.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

class TaskChatViewModel(
    val state: SavedStateHandle,
    val tasksChannel: DriversChannel,
    val logDao: LoginData
) : ViewModel() {

    val controller = tasksChannel.controller
    val cUser = tasksChannel.authState
    val messageList = MutableStateFlow<List<BaseMessage>?>(null)
    val message = MutableStateFlow<String?>("")
    var taskMember: MutableStateFlow<TaskMember?> = MutableStateFlow(null)
    /**
     * Starts at -1 and is later replaced by whatever sendMessage returns, or by null when the
     * draft is null.
     */
    val askStatus = MutableStateFlow<Int?>(-1)
    val messageCount = tasksChannel.memberList
    val channelList = tasksChannel.channelList
    val typingStatus = MutableStateFlow<String?>(null)
    val windowStatus = MutableStateFlow<Boolean?>(false)
    val readUpdateTime = controller.lastSyncTime
    val userName = MutableStateFlow<String?>(null)
    val userImage = MutableStateFlow<String?>(null)
    val channel = MutableStateFlow<GroupChannel?>(null)
    @JvmField
    val typeMap = controller.syncState
    val mediaSettings = MutableStateFlow<Pair<Boolean, Boolean>?>(null)

    init {
        viewModelScope.launch { logDao.loginUser.collect(ChatMediaSettingsLoader(this@TaskChatViewModel)) }
        viewModelScope.launch(block = ChatWindowCollector(this))
        viewModelScope.launch { TaskChatLoader(this@TaskChatViewModel).load() }
        viewModelScope.launch { TaskChatAskStatusLambda(this@TaskChatViewModel)() }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so these three flows are
     * assigned only after the init block above has issued its launches.
     */
    val apiHit = MutableStateFlow(true)
    val fileLoaderStatus = MutableStateFlow(true)
    val onlineStatus = MutableStateFlow<Boolean?>(null)

    /**
     * The map is keyed by member id as a string; an id that is missing counts as offline, so with
     * {"42": true} member 42 is online and member 7 is false.
     */
    fun checkOnlineStatus(map: Map<String, Boolean>) {
        val taskMember = taskMember.value ?: return
        onlineStatus.value = map[taskMember.id.toString()] ?: false
    }

    fun getMessages(view: RecyclerView? = null) {
        val taskMember = taskMember.value ?: return
        // Without a view this is the first load: it fetches only when the list is null or empty,
        // because isEmpty() != false is true in both cases.
        if (view == null) {
            if (messageList.value?.isEmpty() != false) {
                tasksChannel.fetchMessages(apiHit, taskMember)
            }
            return
        }
        view.run {
            // The cast throws if the RecyclerView uses any layout manager other than
            // LinearLayoutManager.
            val manager = layoutManager as LinearLayoutManager
            // load more once the list is scrolled close to its end
            if (manager.findLastVisibleItemPosition() + 10 >= manager.itemCount) {
                if (apiHit.value)
                    tasksChannel.fetchMessages(apiHit, taskMember)
            }
        }
    }

    fun sendMessage() {
        val taskMember = taskMember.value ?: return
        // askStatus is passed into sendMessage and also set to its return value.
        askStatus.value = message.value?.run {
            tasksChannel.sendMessage(this, askStatus, taskMember)
        }
    }

    fun uploadImage(path: String) {
        val taskMember = taskMember.value ?: return
        // Inside run, names such as channelList, context, addMessages and createChannelForMember
        // resolve against tasksChannel first.
        tasksChannel.run {
            val status = fileLoaderStatus
            // The member's channel is found by matching its URL to sendbirdChannelName; a channel
            // list that is null or has no match takes the else branch.
            val groupChannel = channelList.value?.firstOrNull { channel ->
                channel.url == taskMember.sendbirdChannelName
            }
            if (groupChannel != null) {
                val fileParams = FileMessageCreateParams()
                fileParams.file = File(path)
                // The custom type is a JSON string that carries the audio duration of the file
                // under ConstantKeys.Duration.
                val customType = JsonObject()
                customType.addProperty(
                    ConstantKeys.Duration,
                    DataUtils.audioDuration(path, context)
                )
                fileParams.customType = customType.toString()

                status?.value = false
                // The callback sets the status back to true whether or not the send fails, and
                // adds the message to the list only when one is returned.
                groupChannel.sendFileMessage(fileParams) { m, _ -> status.value = true; m?.let { addMessages(listOf(it)) } }
            } else {
                // When no channel exists, the user is told, a channel is requested for the member
                // and the status is reset; this upload is not retried.
                Toast.makeText(context, R.string.fileLoaderError, Toast.LENGTH_LONG).show()
                createChannelForMember(taskMember)
                status?.value = true
            }
        }
    }

}
