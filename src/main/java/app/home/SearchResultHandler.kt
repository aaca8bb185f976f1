/*
 * Routes many unrelated callbacks through one invoke: kind picks one of twenty-nine numbered
 * branches or a fallback, and each branch casts target and extra to the types it expects. Branches
 * 0 to 5 fill address search lists from place predictions, start a one-time lookup of the device
 * location and show a login dialog. Branch 6 copies animator values into an update object. The
 * remaining branches pass chat collection and channel events, navigation options and completion
 * results on to the objects supplied. The view model branches change the models they receive and
 * set LiveData values on them.
 */
package app.home

import android.animation.ValueAnimator
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.handlers.LoginFragment2
import app.vallarix.BookingFunctions
import app.vallarix.LocationItem
import com.car.zofeur.MainActivity
import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel
import com.car.zofeur.util.DataUtils
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.k
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.push.PushTokenRegistrationStatus

// Shared one-argument callback; [kind] selects the behaviour, [target] and [extra] are the captured values.
class SearchResultHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * A kind that does not match the runtime types of any, target or extra throws
     * ClassCastException. Branches 10, 20 and 22 return their own result; every other branch ends
     * by returning Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?): Any? {
        // Only branch 20 assigns and returns this. It stays null when the entry's destination is
        // not a b1.E_2 or the navigator returns null.
        var handler: Any? = null
        when (kind) {
            // Builds search rows for SearchPdPickDropViewModel, with extra as the typed query.
            // With zero predictions it produces one row whose first argument is 2131427328 and
            // whose address is the query. With three predictions it produces three type-1 rows in
            // response order.
            0 -> {
                val response = any as FindAutocompletePredictionsResponse
                val predictions = response.getAutocompletePredictions()
                val list = ArrayList<LocationItem>()
                val model = target as SearchPdPickDropViewModel
                if (predictions.isEmpty()) {
                    // searchQuery changes only on the empty path, so a query with results leaves
                    // the previous value in place.
                    model.searchQuery.setValue(extra as String?)
                    list.add(
                        LocationItem(
                            2131427328,
                            address = extra as String?
                        )
                    )
                } else {
                    for (autocompletePrediction in predictions) {
                        // Passing null as the style gives unstyled text, and toString turns each
                        // CharSequence into a plain String.
                        list.add(
                            LocationItem(
                                1,
                                placeId = autocompletePrediction.placeId,
                                address = autocompletePrediction.getFullText(null).toString(),
                                primaryText = autocompletePrediction.getPrimaryText(null).toString(),
                                secondaryText = autocompletePrediction.getSecondaryText(null).toString()
                            )
                        )
                    }
                }
                // The new list replaces the old one entirely, and LiveData.setValue must be called
                // on the main thread.
                model.searchList.setValue(list)
            }

            // Starts at most one address lookup from the current location. All of these must hold:
            // the location is non-null, it converts to a LatLng, updated is false and
            // locationUpate holds no value.
            1 -> {
                val searchPdPickDropViewModel = this.target as SearchPdPickDropViewModel
                val value = searchPdPickDropViewModel.syncData.currentLoc.value as Location?
                if (value != null) {
                    val latLong = DataUtils.toLatlong(value)
                    if (latLong != null && !searchPdPickDropViewModel.updated && searchPdPickDropViewModel.locationUpate.getValue() == null) {
                        // This is set before getLocation, so a later location emission fails the
                        // updated check and does not start a second lookup.
                        searchPdPickDropViewModel.updated = true
                        searchPdPickDropViewModel.getLocation(latLong, this.extra as Fragment)
                    }
                }
            }

            // Same steps as branch 0, but the rows go to UserDefaultLocationSearchViewModel.
            2 -> {
                val response = any as FindAutocompletePredictionsResponse
                val predictions = response.getAutocompletePredictions()
                val list = ArrayList<LocationItem>()
                val model = target as UserDefaultLocationSearchViewModel
                if (predictions.isEmpty()) {
                    model.searchQuery.setValue(extra as String?)
                    list.add(
                        LocationItem(
                            2131427328,
                            address = extra as String?
                        )
                    )
                } else {
                    for (autocompletePrediction in predictions) {
                        list.add(
                            LocationItem(
                                1,
                                placeId = autocompletePrediction.placeId,
                                address = autocompletePrediction.getFullText(null).toString(),
                                primaryText = autocompletePrediction.getPrimaryText(null).toString(),
                                secondaryText = autocompletePrediction.getSecondaryText(null).toString()
                            )
                        )
                    }
                }
                model.searchList.setValue(list)
            }

            // Same one-time guard as branch 1, applied to UserDefaultLocationSearchViewModel with
            // extra as the Fragment.
            3 -> {
                val userDefaultLocationSearchViewModel =
                    this.target as UserDefaultLocationSearchViewModel
                val value2 =
                    userDefaultLocationSearchViewModel.syncData.currentLoc.value as Location?
                if (value2 != null) {
                    val latLong2 = DataUtils.toLatlong(value2)
                    if (latLong2 != null && !userDefaultLocationSearchViewModel.updated && userDefaultLocationSearchViewModel.locationUpate.getValue() == null) {
                        userDefaultLocationSearchViewModel.updated = true
                        userDefaultLocationSearchViewModel.getLocation(
                            latLong2,
                            this.extra as Fragment
                        )
                    }
                }
            }

            // Shows the dialog under the tag "statusDialog". It then removes every observer that
            // this activity registered on the extra LiveData, so later emissions do not open
            // another dialog.
            4 -> {
                val dialog: DialogFragment = LoginFragment2()
                val activity = target as MainActivity
                dialog.show(activity.supportFragmentManager, "statusDialog")
                (extra as MutableLiveData<*>).removeObservers(activity)
            }

            5 -> {
                val model = target as VallaRixSearchAddressViewModel
                model.locationList = (any as FindAutocompletePredictionsResponse).autocompletePredictions
                // toMutableList makes a fresh copy, so the removal and appends below do not change
                // the list object that was submitted before.
                model.searchList = model.searchList.toMutableList()
                model.searchList.removeAll(
                    BookingFunctions.CHECK_TYPE
                )
                // New prediction rows are appended after the entries that survived removeAll, so
                // those entries stay ahead of them.
                model.locationList.forEach {
                    model.searchList.add(
                        LocationItem(
                            1,
                            placeId = it.getPlaceId(),
                            address = it.getFullText(null).toString(),
                            primaryText = it.getPrimaryText(null).toString(),
                            secondaryText = it.getSecondaryText(null).toString()
                        )
                    )
                }
                (extra as VallaRixSearchAddressFragment).searchAdapter.submitList(model.searchList)
            }

            // Runs for each animation frame. Every named value ("zoom", "panX", "panY") that is
            // read must exist on the animator, because a null result fails the Float cast.
            6 -> {
                val update = any as L6.d_2
                val state = this.target as L6.e_2
                val animator = this.extra as ValueAnimator
                // A NaN state.a leaves update.a and update.b unchanged.
                if (!java.lang.Float.isNaN(state.a)) {
                    update.a = animator.getAnimatedValue("zoom") as Float
                    update.b = state.b
                }
                val panFlag = state.f
                // When state.c and state.d are both set, c wins. The pan goes into update.c and
                // update.d is cleared. If neither is set, the four pan fields keep their old
                // values.
                if (state.c != null) {
                    val pOff = I6.a_2(
                        animator.getAnimatedValue("panX") as Float,
                        animator.getAnimatedValue("panY") as Float
                    )
                    update.d = null
                    update.c = pOff
                    update.e = false
                    update.f = panFlag
                } else if (state.d != null) {
                    val pVec = I6.e_2(
                        animator.getAnimatedValue("panX") as Float,
                        animator.getAnimatedValue("panY") as Float
                    )
                    update.d = pVec
                    update.c = null
                    update.e = false
                    update.f = panFlag
                }
                // These three fields are copied whether or not zoom or pan changed.
                update.g = state.g
                update.h = state.h
                update.i = state.i
            }

            7 -> {
                (any as b7.l_2).a(
                    target as PushTokenRegistrationStatus,
                    extra as a7.b_2?
                )
            }

            // Calls the function passed as any with target. On any Throwable it replaces that
            // Throwable's stack trace with what s8.m_2.v returns for the current trace and the
            // extra elements.
            8 -> {
                val function = any as (Any?) -> Any?
                try {
                    function.invoke(target)
                } catch (th: Throwable) {
                    th.setStackTrace(
                        s8.m_2.v(
                            th.getStackTrace(),
                            extra as Array<StackTraceElement>
                        ) as Array<StackTraceElement>
                    )
                    // The same object is rethrown, so callers still see the original exception
                    // type and identity.
                    throw th
                }
            }

            9 -> {
                (any as b7.m_2).a(
                    target as V7.G_2,
                    extra as a7.b_2?
                )
            }

            10 -> {
                val groupChannel = target as GroupChannel
                val remove = groupChannel.s.remove(
                    (extra as A8.q_2).b
                ) as A8.c_2?
                if (remove != null) {
                    groupChannel.I--
                    return remove
                }
                return null
            }

            11 -> {
                (target as MessageCollection).M(
                    CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
                    Q8.c_2.o(extra as BaseMessage),
                    true
                )
            }

            12 -> {
                (target as MessageCollection).K(
                    CollectionEventSource.CHANNEL_CHANGELOG,
                    (extra as GroupChannel).url
                )
            }

            // The source comes from extra's b and is passed to the static MessageCollection.I.
            13 -> {
                val source = (extra as H1.i_2).b as CollectionEventSource
                target as MessageCollection
                MessageCollection.I(source)
            }

            // Branches 14 and 15 act only when any is a b7.j_2. Any other value is ignored and
            // Unit is returned.
            14 -> if (any is b7.j_2) {
                any.g(
                    GroupChannelContext(target as CollectionEventSource),
                    extra as String
                )
            }

            15 -> if (any is b7.j_2) {
                val channel = target as GroupChannel
                // Channels that are not GroupChannel are skipped.
                if (channel is GroupChannel) {
                    any.h(
                        GroupChannelContext(extra as CollectionEventSource),
                        channel
                    )
                }
            }

            // When V is A8.f_2.NONE, the collection gets K with the channel's d. Otherwise it gets
            // L, and it also gets x(MUTED) only when X equals MUTED.
            16 -> {
                val c2 = any as GroupChannel
                val source = extra as CollectionEventSource
                val groupMessageCollection = target as MessageCollection
                if (c2.V == A8.f_2.NONE) {
                    groupMessageCollection.K(source, c2.d)
                } else {
                    groupMessageCollection.L(source)
                    val mutedState = c2.X
                    val muted = A8.g_2.MUTED
                    if (mutedState == muted) {
                        groupMessageCollection.x(muted)
                    }
                }
            }

            17 -> {
                val changeEvent = any as b7.h
                changeEvent.c(
                    target as GroupChannelContext,
                    extra as List<Nothing>
                )
            }

            // The extra function runs synchronously on the incoming value, and its result becomes
            // the mediator's value, so this must run on the main thread.
            18 -> {
                (target as MediatorLiveData<Any?>).setValue(
                    (extra as (Any?) -> Any?).invoke(any)
                )
            }

            // Resets builder.a's g and h to 0 and its i and j to -1 before anything else. The loop
            // below reads controller.i() again on each step. If that returns null, current?.Y is
            // null and never equals a non-null element, so the loop runs to the end and sets
            // builder.d.
            19 -> {
                val builder = any as b1.P_2
                val params = builder.a
                params.g = 0
                params.h = 0
                params.i = -1
                params.j = -1
                val destination = this.target as b1.E_2
                if (destination is b1.H_2) {
                    // popUpTo is only set when no element of the sequence is the current destination's parent
                    val iterator = f9.d_2.D(b1.b_2.l0, destination).iterator()
                    do {
                        val hasNext = iterator.hasNext()
                        val controller = extra as NavController
                        if (!hasNext) {
                            // Reached only after every element has been checked. It sets d from
                            // the controller's k() and marks e true.
                            builder.d = K4.b_2.i(controller.k()).k0
                            builder.e = true
                            break
                        }
                        val next = iterator.next() as b1.E_2
                        val current = controller.i()
                    } while (next != current?.Y)
                }
            }

            // Asks the navigator for a result for the entry's destination and arguments. Null
            // gives null, and the same destination gives back the original entry unchanged.
            20 -> {
                val entry = any as NavBackStackEntry
                val destination = entry.Y as? b1.E_2
                if (destination != null) {
                    val navigator = target as b1.c0_2<b1.E_2>
                    val result = navigator.c(
                        destination,
                        entry.a(),
                        extra as b1.O_2?
                    )
                    handler = if (result != null) {
                        if (result == destination) {
                            entry
                        } else {
                            // A different destination gets a new entry. That entry uses arguments
                            // from result.c and context from the navigator's state controller.
                            val state = navigator.b()
                            val args = result.c(entry.a())
                            val controller = state.h_2
                            Y1.p_2.E(
                                controller.a,
                                result,
                                args,
                                controller.l(),
                                controller.p
                            )
                        }
                    } else null
                }
                return handler
            }

            // First passes e7.j_2(extra, 1) to target's h0.i, then clears the channel's a0.
            21 -> {
                val groupChannel = any as GroupChannel
                (target as e7.k_2).h0.i(
                    e7.j_2(extra as GroupChannel, 1)
                )
                // The write to a0 happens while holding the channel's monitor, so it does not
                // interleave with other blocks synchronized on the same channel object.
                synchronized(groupChannel) {
                    // Concatenating null writes the literal text "null" into the log.
                    n7.g_2.b("resetMessageChunk to " + null)
                    groupChannel.a0 = null
                }
            }

            // Logs the current chunk and the new one, then tries to merge them. Only a successful
            // merge triggers the second log and the D(sync.j0, true) call. The Boolean result is
            // returned.
            22 -> {
                val groupChannel = any as GroupChannel
                val category = n7.h.MESSAGE_SYNC
                val newChunk = target as p7.j_2
                n7.g_2.f(
                    category,
                    "tryMergeWithCurrentChunk. currentChunk: " + groupChannel.C().toString() + ", newChunk: " + newChunk
                )
                // Reports whether the new chunk was merged into the channel's current one
                val merged = groupChannel.T(newChunk)
                if (merged) {
                    n7.g_2.f(
                        category,
                        "merged with existing chunk. " + groupChannel.C()
                    )
                    val sync = extra as g7.i_2
                    (sync.g0 as h7.q_2).d()
                        .D(sync.j0, true)
                }
                return merged
            }

            // Completes target from the outcome. A null error passes extra's B() to a. Any other
            // error that is not a CancellationException goes to b.
            23 -> {
                val error = any as Throwable?
                val completer = target as Y.h<Any?>
                if (error != null) {
                    if (error is CancellationException) {
                        // d is set on every cancellation, even when b is null or its cancel fails.
                        completer.d = true
                        val future = completer.b
                        // a, b and c are cleared only when cancel(true) returns true; otherwise
                        // they keep their values.
                        if (future != null && future.Y.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(error)
                    }
                } else {
                    completer.a((extra as i9.J_2).B())
                }
            }

            // Does nothing when Q is ALL or UNREAD_MENTION_COUNT_ONLY. For any other value it
            // calls O(0) first and then D with the extra channel.
            24 -> {
                val groupChannel = any as GroupChannel
                val pt = groupChannel.Q
                val skip = pt == W6.j_2.ALL || pt == W6.j_2.UNREAD_MENTION_COUNT_ONLY
                if (!skip) {
                    groupChannel.O(0)
                    (target as h7.q_2).d()
                        .D(extra as GroupChannel, true)
                }
            }

            // Branches 25 and 26 pass the same channel and extra but call F and G respectively.
            25 -> {
                val groupChannelHandler = any as b7.i_2
                groupChannelHandler.F(
                    target as GroupChannel,
                    extra as Y7.f_2
                )
            }

            26 -> {
                val groupChannelHandler = any as b7.i_2
                groupChannelHandler.G(
                    target as GroupChannel,
                    extra as Y7.f_2
                )
            }

            // Branches 27 and 28 pass extra's g to v and w respectively.
            27 -> {
                val channelHandler = any as b7.a_2
                channelHandler.v(
                    target as GroupChannel,
                    (extra as I7.q_2).g
                )
            }

            28 -> {
                val channelHandler = any as b7.a_2
                channelHandler.w(
                    target as GroupChannel,
                    (extra as I7.z_2).g
                )
            }

            else -> {
                // Every kind outside 0 to 28, negatives included, comes here. It removes the extra
                // Runnable through Z.removeCallbacks and ignores any.
                val holder = target as j9.d_2
                holder.Z.removeCallbacks(extra as Runnable)
            }
        }
        return Unit
    }
}
