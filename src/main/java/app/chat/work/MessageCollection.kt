package app.chat.work

import app.message.sync.BroadcastScope
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

class MessageCollection(
    runner: MessageSyncRunner,
    scope: BroadcastScope,
    private val errorRef: Ref.ObjectRef<*>,
    private val caseIndex: Int
) : Function1<Any?, Nothing> {
    /**
     * Both indexes behave the same and never return normally, as the Nothing return type requires.
     */
    override fun invoke(p: Any?): Nothing = when (caseIndex) {
        0 -> {
            com.google.android.libraries.places.internal.b_2.r(p)
            // The broadcast receiver is always null here, so this check always fails
            Intrinsics.checkNotNullParameter(null, "\$this\$broadcast")
            val error = errorRef.element as Exception
            throw NullPointerException()
        }

        else -> {
            com.google.android.libraries.places.internal.b_2.r(p)
            // The broadcast receiver is always null here, so this check always fails
            Intrinsics.checkNotNullParameter(null, "\$this\$broadcast")
            val error = errorRef.element as Exception
            throw NullPointerException()
        }
    }
}
