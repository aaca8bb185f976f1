/*
 * A one-argument function object whose branch is picked by classId; whichever branch runs, the
 * argument goes to b_2.r and the call then ends in an exception rather than returning a value.
 */
package app.push

import com.google.android.libraries.places.internal.b_2
import kotlin.jvm.internal.Lambda

/**
 * arity goes straight to Lambda; classId is read only by the when in invoke.
 */
class ChannelBroadcastLambda(arity: Int, val classId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    // Every branch ends by rejecting the call with a NullPointerException.
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            b_2.r(p1)
            throw NullPointerException()
        }
        1 -> {
            b_2.r(p1)
            throw NullPointerException()
        }
        2 -> {
            b_2.r(p1)
            throw NullPointerException()
        }
        3 -> {
            b_2.r(p1)
            throw NullPointerException()
        }
        4 -> {
            b_2.r(p1)
            throw NullPointerException()
        }
        5 -> {
            b_2.r(p1)
            throw NullPointerException()
        }
        else -> {
            // Negative ids and ids above 5 take this branch, which does the same as the numbered
            // ones.
            b_2.r(p1)
            throw NullPointerException()
        }
    }
}
