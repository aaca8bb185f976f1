/*
 * Reconciles the driver's Sendbird group channels with the task members stored in the local
 * database. The sync runs only when an auth state and a logged-in user in blackMode exist and the
 * TaskMemberListSync preference is true. Each listed channel with a matching member gets a cached
 * message collection and a customer invite, while a channel with no member is left. Next, more of
 * the user's channels are loaded into the owner's list, a pending message is resent for its
 * member, and channels are created for members that still lack one. When the sync conditions fail,
 * every cached collection is disposed and the handler state is cleared.
 */
package app.chat

import com.car.zofeur.data.TaskMember
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.loginUser
import com.car.zofeur.util.ConstantKeys
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams

class MemberChannelSync(
    private val owner: DriversChannel
) {
    suspend operator fun invoke(pair: Pair<*, *>) {

        val loggedRider = owner.authState.value
        val context = owner.context
        val user = loginUser(context)
        val chatHandler = owner.channelHandler
        if (loggedRider != null && user != null && user.blackMode) {

            val value = context.getPreference(ConstantKeys.TaskMemberListSync)

            // toBoolean accepts only "true", ignoring case, so a missing or other value skips all
            // reconciliation.
            if (value != null && value.toBoolean()) {

                // memberList starts as every stored member and is later narrowed to those still
                // lacking a channel.
                val gettingSavingMemberList = owner.taskListDao.memberList()

                var memberList = gettingSavingMemberList

                val ch = owner.channelList.value

                ch?.let { chList ->

                    chList.forEach { ch ->

                        val member = memberList.find { it.sendbirdChannelName == ch.url }

                        member?.let {

                            // Open a message collection once per channel and keep it cached
                            if(!chatHandler.channelCache.containsKey(ch.url)){
                                // Loads 10 messages on each side, inclusive; no start timestamp is
                                // passed to the params.
                                val messageFilter = MessageListParams()
                                messageFilter.previousResultSize = 10
                                messageFilter.nextResultSize = 10
                                messageFilter.inclusive = true

                                val collectionParams = MessageCollectionCreateParams(ch, messageFilter)
                                collectionParams.messageCollectionHandler = chatHandler
                                val chatChannel = SendbirdChat.createMessageCollection(collectionParams)

                                // Caching by URL keeps later passes from opening a second
                                // collection; the cache is emptied only in the else branch below.
                                chatHandler.channelCache[ch.url] = chatChannel

                                chatChannel.initialize(
                                    MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
                                    chatHandler
                                )
                            }

                            // The member's customer, when present, is invited on every pass, whether
                            // or not the collection was already cached.
                            it.customer?.customerId?.let { customerId ->
                                ch.invite(
                                    listOf(customerId.toString()),
                                    { it?.printStackTrace() }
                                )
                            }
                        }

                        // A channel with no stored member is removed from pendingList and left,
                        // but only while a login user is present.
                        member ?: run {

                            val lUser = loginUser(context)
                            lUser?.let {

                                owner.pendingList.remove(ch.url)
                                ch.leave { it?.printStackTrace() }

                            }


                        }

                    }

                }

                // At most one page is requested; its channels are added through updateChannelList,
                // and the collection is disposed after that page or at once if there is none.
                val newChParam = GroupChannelListQueryParams()
                val newChList = GroupChannel.createMyGroupChannelListQuery(newChParam)

                val groupQuery = SendbirdChat.createGroupChannelCollection(
                    GroupChannelCollectionCreateParams(newChList)
                )

                if(groupQuery.hasMore){

                    groupQuery.loadMore { channels, _ ->
                        channels?.forEach { owner.updateChannelList(it, true) }
                        groupQuery.dispose()
                    }

                } else {
                    groupQuery.dispose()
                }

                // The page arrives in a callback, so this check uses channelList as it stands now;
                // if the list is null, memberList stays whole and a channel is created for every
                // member.
                val chList = owner.channelList.value
                chList?.let { ch ->

                    // Members that still have no channel are collected to get one created
                    val listOfMemberNeedToGet = mutableListOf<TaskMember>()
                    memberList.forEach { member ->

                        val stChannel = ch.find { chItem ->
                            chItem.url == member.sendbirdChannelName
                        }

                        val pendingMessage = owner.pendingMessage.value

                        // The pending pair holds a member and its text; the text is resent only
                        // for that member and only once that member's channel exists.
                        if(stChannel != null && pendingMessage != null && pendingMessage.first != null){

                            if(member.id == pendingMessage.first?.id){

                                owner.sendMessage(pendingMessage.second, member = pendingMessage.first!!)

                            }


                        }

                        if(stChannel == null){

                            listOfMemberNeedToGet.add(member)


                        }

                    }

                    // From here on, memberList holds only members that have no channel in the
                    // list.
                    memberList = listOfMemberNeedToGet
                }

                memberList.forEach { mem ->

                    owner.createChannelForMember(mem)

                }

            }

        } else {
            // Leaving the sync state disposes every cached collection before the cache is cleared
            // and channelState is reset to null.
            chatHandler.channelCache.forEach { channel_m ->
                channel_m.value.dispose()
            }
            chatHandler.channelCache.clear()
            chatHandler.channelState.value = null
        }


    }


}
