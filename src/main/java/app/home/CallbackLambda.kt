/*
 * Holds small function-object classes, each implementing one Kotlin function type through a single
 * invoke so an instance can stand in for a lambda of that type. Each captures one object in its
 * constructor (a fragment, adapter, collection, context or handler). It then forwards the received
 * value to that object, tests the value against it, or turns the value into a string, a result
 * object or a row of column values. CustomObserverCode13 edits a path set reached through J0.G_2
 * under a lock, and CustomObserverCode16 mutates and returns one instance reached through Q.d_2.
 */
package app.home

import android.content.ContentValues
import android.content.Context
import android.view.View
import androidx.lifecycle.U_2
import androidx.recyclerview.widget.ListAdapter
import app.handlers.CountrySpinnerAdapter
import app.handlers.SearchAdapter
import app.vallarix.LocationItem
import com.car.zofeur.R
import com.car.zofeur.data.Country
import com.car.zofeur.data.PairData
import com.car.zofeur.data.SearchInput
import com.car.zofeur.fragment.home.SearchPdPickDropLocationFragment
import com.car.zofeur.fragment.login.PublishPhotoFragment
import com.car.zofeur.fragment.login.VerifyOTPFragment
import com.car.zofeur.fragment.ride.RideEarnFragment
import com.car.zofeur.fragment.ride.RideTipsFragment
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.view.CustomToolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavBackStackEntry
import b1.r
import b1.p
import b1.k0
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelCollection

/**
 * Forwards every emitted list straight to the adapter's submitList; ListAdapter diffs it against
 * the current list off the main thread, and a null emission clears the list.
 */
class SubmitListObserver<T>(
    private val adapter: ListAdapter<T, *>
) : (List<T>?) -> Unit {
    override fun invoke(it: List<T>?) {
        adapter.submitList(it)
    }
}

/**
 * Ignores null items; for a non-null item hands its subtitle to searchView.t, and does nothing at
 * all when the fragment's searchView is null.
 */
class CustomObserverCode3(
    private val fragment: SearchPdPickDropLocationFragment
) : (LocationItem?) -> Unit {
    override fun invoke(it: LocationItem?) {
        it?.let {
            fragment.searchView?.t(it.subtitle)
        }
    }
}
/**
 * On a non-null item, returns to the previous screen and then still hands the item's subtitle to
 * the fragment's searchView, after navigation has already been requested.
 */
class CustomObserverCode4(
    private val fragment:  LocationSearchFragment
) : (LocationItem?) -> Unit {
    override fun invoke(it: LocationItem?) {
        it?.let {
            val navigation = NavHostFragment.findNavController(fragment)
            val handle = navigation.m()?.b()
            // With a handle present, the pop only happens once the view model holds a location, so
            // a null locationUpate value leaves the screen in place; without a handle the pop is
            // unconditional.
            if (handle != null) {
                // Hand the current location back to the previous screen, then leave.
                val key = ConstantKeys.Search_Data
                fragment.viewModel.locationUpate.value?.let { location ->
                    handle.d(location, key)
                    navigation.popBackStack()
                }
            } else {
                navigation.popBackStack()
            }
            fragment.searchView?.t(it.subtitle)
        }
    }
}
/**
 * Rebuilds the whole result list on each non-null JSON. For every key of json.X, in that map's
 * iteration order, a SearchInput pairs the value read through json.u(key).o() with the key, and
 * the new list replaces the adapter's contents. A null JSON leaves the adapter unchanged.
 */
class CustomObserverCode6(
    private val fragment: SearchAdapter
) : (com.google.gson.JsonObject?) -> Unit {
    override fun invoke(it: com.google.gson.JsonObject?) {
        it?.let { json ->
            val resultList = mutableListOf<SearchInput>()
                json.X.keys.forEach {
                    val s = json.u(it).o()
                    resultList.add(SearchInput(s, it))
                }
            fragment.submitList(resultList)
        }
    }
}
/**
 * Predicate matching a string against the captured SearchInput's key by exact, case-sensitive
 * equality, e.g. "Home" does not match "home".
 */
class CustomObserverCode7(
    private val fragment: SearchInput
) : (String) -> Boolean {

    override fun invoke(it: String): Boolean {
        return  it == fragment.key
    }

}
/**
 * Reacts only to true; false and null are ignored.
 */
class CustomObserverCode8(
    private val fragment: PublishPhotoFragment
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if(it == true) {
            val navigation = NavHostFragment.findNavController(fragment)
            // popBackStack returns false when nothing could be popped; only then does it navigate
            // to the action id from bookingUtils.defaultNavigation(), with options carrying the
            // open animations and the id of navigation.k().
            if(!navigation.popBackStack()) {
                fragment.bookingUtils.defaultNavigation().let { mainActionId ->
                    navigation.navigate(
                        mainActionId,
                        null,
                        b1.O_2(
                            false,
                            false,
                            navigation.k().id,
                            true,
                            false,
                            R.anim.from_open_animation,
                            R.anim.to_open_animation,
                            -1,
                            -1
                        )
                    )
                }
            }
        }
    }
}
/**
 * Fires onClick once the entered text reaches 4 characters and again on every later emission of 4
 * or more, so typing a fifth character triggers a second call.
 */
class CustomObserverCode9(
    private val fragment: VerifyOTPFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length >=4){
            fragment.viewModel.value.onClick(fragment)
        }
    }
}
/**
 * Matches only when both type and number equal the captured item's; the same type with another
 * number gives false.
 */
class CustomObserverCode10(
    private val fragment: LocationItem
) : (LocationItem) -> Boolean {
    override fun invoke(it: LocationItem) = it.type == fragment.type && it.number == fragment.number
}

class CustomObserverCode11(
    private val fragment: RideEarnFragment
) : (Float?) -> Unit {
    override fun invoke(it: Float?) {
    }
}

/**
 * Shows the amount formatted by DataUtils.formatCurrency, passing a null amount through unchanged;
 * nothing happens when cartBadge is null.
 */
class CustomObserverCode12(
    private val fragment: RideTipsFragment,
) : (Float?) -> Unit {
    override fun invoke(it: Float?) {
            fragment.cartBadge?.text = DataUtils.formatCurrency(it, fragment)
    }
}
/**
 * Completion callback for work on one file. A non-null throwable is wrapped in J0.j_2 and passed
 * to fragment.j0.f. On both failure and success, the file's absolute path is then removed from
 * J0.G_2.m0.
 */
class CustomObserverCode13(
    private val fragment: J0.G_2
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {

        if (it != null) {
            fragment.j0.f(J0.j_2(it))
        }

        // Release this file from the set of files in use.
        synchronized(J0.G_2.n0) {
            J0.G_2.m0.remove(fragment.b().absolutePath)
        }
    }
}

/**
 * True when the toolbar's navigation button description contains the view's contentDescription.
 */
class CustomObserverCode14(
    private val viewButton : CustomToolbar
) : (View) -> Boolean {
    override fun invoke(it: View) = viewButton.getNavigationButtonDesc().contains(it.contentDescription)
}

/**
 * Looks up the message id stored in o0 for the current socket fragment.Z; when Z is null or has no
 * entry it only logs. Otherwise it builds an N7.d_2 from the fragment, that id, the current i0
 * value, the exception and the constant 1, and hands it to h0.execute.
 */
class CustomObserverCode15(
    private val fragment: N7.k_2
) : (a7.b_2) -> Unit {
    override fun invoke(ex: a7.b_2) {
        var messageId = fragment.Z?.let {
            fragment.o0[it]
        }

        if (messageId == null) {
            n7.g_2.c("onPongTimedOut(webSocket: ${fragment.Z}). Cannot find the webSocket ID.")
        } else {
            var timerId = fragment.i0.get()
            var command = N7.d_2(
                    fragment,
                    messageId,
                  timerId,
                    ex,
                    1
            )
            fragment.h0.execute(command)
        }
    }
}

/**
 * apply returns the same Q.d_2.g instance on every call after overwriting its d with the given
 * argument and its e with F9.l_2.k(context), so callers share one object and the latest call's
 * values win.
 */
class CustomObserverCode16(
    private val context: Context
) : (y.r_2) -> Q.d_2 {
    override fun invoke(cameraX: y.r_2)  = Q.d_2.g.apply {
        d =  cameraX
        e = F9.l_2.k(context)
    }
}

/**
 * Ignores its argument and returns the captured object's j field.
 */
class CustomObserverCode17(
    private val fragment: y.r_2
) : (Void?) -> Any? {
    override fun invoke(it: Void?): Any? =   fragment.j
}
/**
 * Element formatter for a collection's string form. An element that is the collection itself, by
 * identity, prints as "(this Collection)", so a self-containing collection does not recurse
 * forever. Anything else uses its string template, with null becoming "null".
 */
class CustomObserverCode18(
    private val collection: AbstractCollection<*>
) : (Any?) -> String {
    override fun invoke(e: Any?) =if (e === collection) "(this Collection)" else "$e"
}
/**
 * Applies the same guard to key and value separately, e.g. an entry whose key is "a" and whose
 * value is the map itself yields "a=(this Map)"; a null key or value prints "null".
 */
class CustomObserverCode19(
    private val fragment: AbstractMap<*, *>
) : (Map.Entry<*, *>) -> String {
    override fun invoke(it: Map.Entry<*, *>): String {
        val key = it.key
        val value = it.value
        return (if (key === fragment) "(this Map)" else key.toString()) + "=" +
            (if (value === fragment) "(this Map)" else value.toString())
    }
}
/**
 * Hands the captured unread map, which may hold null counts, to each handler.
 */
class CustomObserverCode20(
    private val unreadMap: Map<String, Int?>
) : (K2.r_2) -> Unit {
    override fun invoke(handler: K2.r_2) {
        handler.a(unreadMap)
    }
}

/**
 * Wraps the captured exception in a7.b_2 with code 800100 before handing it to the handler.
 */
class CustomObserverCode21(
    private val exception: IllegalStateException
) : (K2.j0_2) -> Unit {
    override fun invoke(e: K2.j0_2) {
            e.a(a7.b_2(800100, exception))
        }
}

/**
 * Yields null when channel.A(fragment.b) returns null, otherwise whatever fragment.d returns for
 * that result.
 */
class CustomObserverCode22(
    private val fragment: A8.m_2
) : (GroupChannel) -> Boolean? {
    override fun invoke(channel: GroupChannel) =  channel.A(fragment.b)?.let { entry ->
        fragment.d(entry)
    }
}

/**
 * A handler gets null when channel.f() is false and an empty list when it is true.
 */
class CustomObserverCode23 (
    private val channel: GroupChannelCollection
) : (K2.I_2) -> Unit {
    override fun invoke(handler: K2.I_2) {
        if (!channel.f()) {
            a7.b_2("Collection has been disposed.", 800600)
            handler.a(null)
        } else {
            handler.a(emptyList())
        }
    }
}

/**
 * Passes the holder's a value to the given callback; the cast throws ClassCastException if the
 * holder is any U7.h that is not a U7.g_2.
 */
class CurrentValueNotifier(
    private val holder: U7.h
) : (((Any?) -> Unit)) -> Unit {
    override fun invoke(it: (Any?) -> Unit) {
        it.invoke((holder as U7.g_2).a)
    }
}

/**
 * Keeps an entry only when the value app.views.J_2.k returns for its view is among names.
 */
class EntryViewFilter(
    private val names: Collection<*>
) : (Map.Entry<*, View>) -> Boolean {
    override fun invoke(entry: Map.Entry<*, View>): Boolean {
        val value = entry.value
        return names.contains(app.views.J_2.k(value))
    }
}

/**
 * Discards the argument and returns whatever the wrapped function yields on each call.
 */
class CustomObserverCode24 (
    private val fragment:Function0<*>
) : (Any) -> Any? {
    override fun invoke(parent: Any): Any? {
            return fragment.invoke()
    }
}

/**
 * Forwards every value, null included when T allows it, to handler.l.
 */
class CustomObserverCode25<T> (
   private val handler: U_2<T>
) : (T) -> Unit {
    override fun invoke(v: T) {
        handler.l(v)
    }
}
/**
 * Plain delegating wrapper around the given function.
 */
class CustomObserverCode26<T> (
    private val function: (T) -> Unit
) : (T) -> Unit {
    override fun invoke(it: T) {
        function.invoke(it)
    }
}
/**
 * Creates a new androidx.lifecycle.w for each back stack entry, always passing 1 and the captured
 * list along with the entry.
 */
class CustomObserverCode27(private val list: d1.k_2) : (NavBackStackEntry) -> androidx.lifecycle.w {
    override fun invoke(entry: NavBackStackEntry)  = androidx.lifecycle.w(1, list, entry)
}
/**
 * Writes one channel's fields into the captured ContentValues, with booleans stored as 1 or 0.
 * Calling it again overwrites the same keys, so one instance holds one channel at a time.
 */
class CustomObserverCode28(private val count: ContentValues) : (GroupChannel) -> Unit {
    override fun invoke(channel: GroupChannel)  {
        count.put("channel_url", channel.d)
        count.put("created_at", channel.g)
        count.put("has_last_message", if (channel.G != null) 1 else 0)
        channel.b()
        count.put("is_frozen", if (channel.i) 1 else 0)
        count.put("is_super", if (channel.y) 1 else 0)
        count.put(
            "is_broadcast",
            if (channel.z) 1 else 0
        )
        count.put(
            "is_exclusive",
            if (channel.A_3) 1 else 0
        )
        count.put("is_public", if (channel.B) 1 else 0)
        count.put(
            "custom_type",
            channel.O
        )
        count.put(
            "member_count",
            channel.I
        )
        count.put(
            "member_state",
            channel.V.value
        )
        count.put("channel_name", channel.e)

        // Without a last message the timestamp falls back to channel.g, the value also stored as
        // created_at; e.g. no last message and g = 1000 gives last_message_ts 1000.
        val lastMessageTs = channel.G?.s
            ?: channel.g

        count.put(
            "last_message_ts",
            lastMessageTs
        )

        // A null result from channel.C() stores 0 for both synced range bounds and 0 for
        // synced_range_prev_done.
        val chunks = channel.C()
        count.put(
            "synced_range_oldest",
            chunks?.a ?: 0L
        )

        val chunk = channel.C()
        count.put(
            "synced_range_latest",
            chunk?.b ?: 0L
        )

        val messageChunk =
            channel.C()
        count.put(
            "synced_range_prev_done",
            if (messageChunk != null && messageChunk.c) 1 else 0
        )

    }
}
