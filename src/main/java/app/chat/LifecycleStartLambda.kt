/*
 * Runs one step for BookingViewModel. At label 0 it hands the owner's fragment and a new
 * ObserveUserTypeLambda to androidx.lifecycle.q0_2.m, returning COROUTINE_SUSPENDED when that call
 * does. Resumed at label 1, it rethrows any failure, and any other label throws. invoke ignores p1
 * and runs a fresh copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat

import app.chat.BookingViewModel as ChatRoomUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class LifecycleStartLambda(
    val owner: ChatRoomUtils,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return LifecycleStartLambda(owner, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LifecycleStartLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val socketBindings = COROUTINE_SUSPENDED
        val i = label
        when (i) {
            0 -> {
                val room = owner
                val host = room.fragment
                val block = ObserveUserTypeLambda(room, null)
                // Set before the call, so a resume continues in the label 1 branch.
                this.label = 1
                if (androidx.lifecycle.q0_2.m(host, block, this) == socketBindings) {
                    return socketBindings
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return unit
    }

    var label = 0
}
