/*
 * For each value received, it reads the inner pair and stops when that pair's first element is
 * null. Otherwise it gathers the non-null strings of the second element, stores the current time
 * in owner.startTime and builds a query from them with 20. Then, under a lock on syncResult, it
 * either passes the callback with B8.a_2.Y or B8.a_2.Z to U7.e_2.a, or sets syncResult.b and sends
 * a request built from syncResult's fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat

import app.chat.BookingViewModel as ChatRoomUtils
import app.chat.OnlineStatusUpdater as ChannelResultCallbackWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class PairSyncContinuation(val owner: ChatRoomUtils, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var pairValue: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val ids = (pairValue as Pair<*, *>).first as Pair<*, *>
        if (ids.first == null) {
            return Unit
        }
        val csq = ids.second as Iterable<String?>
        val indices = mutableListOf<String>()
        // For example, ["a", null, "b"] gives ["a", "b"].
        csq.forEach { if (it != null) indices.add(it) }
        val lastSync = owner.startTime
        val params = System.currentTimeMillis().apply {
            lastSync.value = this
        }
        val app = U6.n_2.i(true)
        val queryParams = W7.a_2(indices, null, null, 20)
        val g0 = app.g0
        val syncResult = A.P_2(g0, queryParams)
        val callback = ChannelResultCallbackWrapper(owner)
        synchronized(syncResult) {
            when{
                syncResult.b-> U7.e_2.a(B8.a_2.Y, callback)
                !syncResult.a ->  U7.e_2.a(B8.a_2.Z, callback)
                else -> {
                    // Set under the lock before sending, so a call arriving while b is still true
                    // takes the first branch.
                    syncResult.b = true
                    val params = C7.a_2(syncResult.e as String?, syncResult.c, syncResult.g as List<*>?, syncResult.h_2 as Pair<*, *>?, syncResult.f as String?)
                    q7.a_2.d(g0.f(), params, B2.h(2, syncResult, callback))
                }
            }
        }
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val copy = PairSyncContinuation(owner, continuation as Continuation<Any?>)
        // invokeSuspend reads pairValue instead of its result argument, so each copy must carry
        // the value it was created for.
        copy.pairValue = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 , p2 as Continuation<*>) as PairSyncContinuation).invokeSuspend(Result.success(Unit))
    }
}
