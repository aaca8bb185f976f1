/*
 * Builds the flow that drives PairSyncContinuation for BookingViewModel. userTypeOnline passes
 * through transformLatest with BookingFlowLambda, is combined with connectionState and then with
 * pollingJob, and the result goes to l9.L_2.g together with a new PairSyncContinuation. The steps
 * mirror LifecycleStartLambda: label 0 builds the flow and may suspend, and label 1 rethrows a
 * failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat

import kotlinx.coroutines.flow.transformLatest
import app.chat.BookingViewModel as ChatRoomUtils
import app.chat.BookingFlowLambda as UserTypeChannelsLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ObserveUserTypeLambda(
    val owner: ChatRoomUtils,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ObserveUserTypeLambda(owner, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ObserveUserTypeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val successCallback = COROUTINE_SUSPENDED
        val i = label
        when (i) {
            0 -> {
                val room = owner
                val flow = UserTypeChannelsLambda(0, room, null)
                val userTypeFlow = room.loginData.userTypeOnline
                // A new userTypeOnline value cancels the transform still running for the previous
                // one.
                val flatMapLatestFlow = userTypeFlow.transformLatest(flow)
                val lambda1 = LoginUserFlowLambda(3, null, 1)
                // combine emits nothing until both inputs have emitted, then emits again whenever
                // either does. PairSyncContinuation casts the value it receives to a Pair whose
                // first element is a Pair.
                val combine1 = kotlinx.coroutines.flow.combine(room.connectionState, flatMapLatestFlow, lambda1)
                val lambda2 = LoginUserFlow(3, null, 1)
                val combine2 = kotlinx.coroutines.flow.combine(combine1, room.pollingJob, lambda2)
                val lambda = PairSyncContinuation(room, null)
                this.label = 1
                if (l9.L_2.g(combine2, lambda, this) == successCallback) {
                    return successCallback
                }
            }
            1 -> { result.getOrThrow() }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return unit
    }

    var label = 0
}
