/*
 * Bundles four unrelated callbacks behind one Function1, with caseId selecting how the four
 * untyped fields are cast and used. Case 0 reports a message operation's result, case 1 updates a
 * group channel's membership and caches it, and case 2 navigates from MainActivity and detaches
 * observers. Any other case handles a nullable pair result in BusDriverFragment. The casts are
 * unchecked, so each caller must put values in the slots its case reads.
 */
package app.chat.events

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.I_2
import androidx.lifecycle.MutableLiveData
import app.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import app.channel.action.ChannelData
import app.channel.action.ChannelEventHandler
import app.chat.listener.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.Member
import app.json.MemberState
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.fragment.bus_driver.PdModel
import com.car.zofeur.util.ConstantKeys
import java.util.concurrent.atomic.AtomicReference

// caseId selects which of the merged callbacks runs
class MultiCaseLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val caseId:Int) : Function1<Any?, Any?> {

    /**
     * Reorders the arguments into slots, with errorRef first, resultRef second, collection third
     * and callback fourth, under caseId 0.
     */
    constructor(
        errorRef: AtomicReference<SendbirdException?>,
        collection: MessageCollection,
        callback: ResultCallback?,
        resultRef: AtomicReference<HiddenStateCompanion>
    ) : this(errorRef, resultRef, collection, callback, 0)

    @Override
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0->{
                val errorRef = first as AtomicReference<SendbirdException?>
                // A stored error short-circuits: the callback gets that error, and no messages are
                // updated. Otherwise the callback receives the error held by resultRef's value,
                // and non-empty items are pushed with EVENT_MESSAGE_SENT and true.
                val callback = fourth as ResultCallback?
                if (errorRef.get() == null) {
                    val collection = third as MessageCollection
                    val resultRef =  second as AtomicReference<HiddenStateCompanion>
                    callback?.onResult(resultRef.get().error)
                    val sentList = resultRef.get().items
                    if (sentList.isNotEmpty()) {
                        collection.updateMessages(
                            PushTriggerOption.EVENT_MESSAGE_SENT,
                            sentList,
                            true
                        )
                    }
                } else {
                    callback?.onResult(errorRef.get())
                }
                Unit
            }
            1->
            {
                val groupChannel = value as GroupChannel
                val member = second as Member
                // Super channels take their counts from ChannelData.payload and timestamp when a
                // payload is present; other channels call getMember with the member instead.
                if (groupChannel.isSuper) {
                    val channelData = first as ChannelData
                    val memberCount = channelData.payload
                    if (memberCount != null) {
                        groupChannel.updateMemberCounts(
                            memberCount, channelData.timestamp
                        )
                    }
                } else {
                    groupChannel.getMember(member)
                }

                val handler = third as ChannelEventHandler
                val currentMember = handler.sdkContext.currentMember
                // When the event concerns the current user, the channel is reset to
                // MemberState.NONE with invitedAt 0 and updated in the cache by fourth's URL;
                // otherwise fourth is upserted into the cache with true.
                if (currentMember?.userId == member.userId) {
                    groupChannel.memberState = MemberState.NONE
                    groupChannel.invitedAt = 0L
                    handler.channelCache.updateChannelByUrl(
                        (fourth as BaseChannel).url,
                        groupChannel.isPublic
                    )
                } else {
                    handler.channelCache.upsertChannel(
                        (fourth as BaseChannel),
                        true
                    )
                }
            }
            2->{
                val mainActivity = first as MainActivity
                val currentDestination = mainActivity.navController.currentDestination
                // Navigation happens when there is no current destination or when it is not
                // already the dialog. In either case, fourth's observers are then removed from the
                // LiveData in third.
                if(currentDestination!=null){
                    if (currentDestination.id != ConstantKeys.taskConfllictDailog) {
                        mainActivity.navController.navigate(ConstantKeys.taskConfllictDailog, (second as Bundle), null)
                    }
                }else{
                    mainActivity.navController.navigate(ConstantKeys.taskConfllictDailog, (second as Bundle), null)
                }
                (third as MutableLiveData<Any?>).removeObservers((fourth as I_2))
                Unit
            }
            else -> {
                val result = value as kotlin.Pair<Int, String>?
                val busDriverFragment = (second as BusDriverFragment)
                // A null pair shows a long toast instead. With a result, performFinal runs, and
                // the LiveData in fourth loses the fragment's observers and is reset to null.
                if (result != null) {
                    (first as PdModel).performFinal(busDriverFragment,result,third as ChurfferItem)
                    (fourth as MutableLiveData<Any?>).removeObservers(busDriverFragment)
                    (fourth as MutableLiveData<Any?>).setValue(null)
                }
                else
                {
                    Toast.makeText(
                        busDriverFragment.requireActivity(),
                        busDriverFragment.getString(R.string.tinpaymentoptioncheck),
                        Toast.LENGTH_LONG
                    ).show()
                }
                Unit
            }
        }
    }
}
