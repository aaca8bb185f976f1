package app.chat.work

import app.message.sync.BroadcastScope
import app.message.sync.MessageSyncLifeCycleListener
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

class MessageCollection(
    runner: MessageSyncRunner,
    private val scope: BroadcastScope,
    private val errorRef: Ref.ObjectRef<*>,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * Both indexes behave the same: the listener it is applied to is told that the sync of scope
     * failed with the captured error.
     */
    override fun invoke(p: Any?): Unit = when (caseIndex) {
        0 -> {
            com.google.android.libraries.places.internal.b_2.r(p)
            Intrinsics.checkNotNullParameter(p, "\$this\$broadcast")
            val error = errorRef.element as Exception
            (p as MessageSyncLifeCycleListener).onFailed(scope, error)
        }

        else -> {
            com.google.android.libraries.places.internal.b_2.r(p)
            Intrinsics.checkNotNullParameter(p, "\$this\$broadcast")
            val error = errorRef.element as Exception
            (p as MessageSyncLifeCycleListener).onFailed(scope, error)
        }
    }
}
